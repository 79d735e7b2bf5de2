/*
 * Placement step for one FieldLayoutPolicy.measure pass. It captures the computed height and
 * width, every measured child (optional ones that are absent as null) and the measure context.
 * When invoked with a placement scope, it forwards all of them to FieldLayoutMath.place, together
 * with the policy's fraction, rtl flag and padding, which it reads through the policy's static
 * accessors.
 */
package app;

final class FieldLayoutPolicy$Placement extends ArityLambda implements Fn1 {
    final int $height;
    final PlacedItem $leadingPlaceable;
    final PlacedItem $textFieldPlaceable;
    final int $width;
    final PlacedItem $trailingPlaceable;
    final PlacedItem $borderPlaceable;
    final PlacedItem $labelPlaceable;
    final PlacedItem $placeholderPlaceable;
    final MeasureContext $this_measure;
    final FieldLayoutPolicy this$0;

    /**
     * Returns UnitValue.INSTANCE because the boxed Fn1 call must return an object.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((PlacedItem.Scope) scope);
        return UnitValue.INSTANCE;
    }

    public final void invoke(PlacedItem.Scope scope) {
        Checks.checkNotNull(scope, "");
        FieldLayoutMath.place(scope, this.$height, this.$width, this.$leadingPlaceable, this.$trailingPlaceable, this.$textFieldPlaceable, this.$labelPlaceable, this.$placeholderPlaceable, this.$borderPlaceable, FieldLayoutPolicy.fractionOf(this.this$0), FieldLayoutPolicy.rtlOf(this.this$0), this.$this_measure.density(), this.$this_measure.direction(), FieldLayoutPolicy.densityOf(this.this$0));
    }

    /**
     * The argument order (height, width, leading, trailing, textField, label, placeholder, border)
     * differs from the field order and must match the call in FieldLayoutPolicy.measure; all six
     * PlacedItem arguments share one type, so a swapped pair still compiles.
     */
    FieldLayoutPolicy$Placement(int height, int width, PlacedItem leading, PlacedItem trailing, PlacedItem textField, PlacedItem label, PlacedItem placeholder, PlacedItem border, FieldLayoutPolicy policy, MeasureContext context) {
        super(1);
        this.$height = height;
        this.$width = width;
        this.$leadingPlaceable = leading;
        this.$trailingPlaceable = trailing;
        this.$textFieldPlaceable = textField;
        this.$labelPlaceable = label;
        this.$placeholderPlaceable = placeholder;
        this.$borderPlaceable = border;
        this.this$0 = policy;
        this.$this_measure = context;
    }
}
