/*
 * Deferred placement step that FieldMeasurePolicy.create hands to its measure result. It stores
 * every placeable and offset computed there. When run with a placement scope, it places the
 * children through one of two close routines, chosen by whether a label was measured.
 */
package o;

final class FieldPlacementBlock extends setProgressDrawableTiled implements animateTransform {
    final initNativePlugin labelPlaceable;
    final int topPaddingValue;
    final int lastBaseline;
    final int width;
    final int height;
    final initNativePlugin textFieldPlaceable;
    final initNativePlugin placeholderPlaceable;
    final initNativePlugin leadingPlaceable;
    final initNativePlugin trailingPlaceable;
    final FieldMeasurePolicy policy;
    final int effectiveLabelBaseline;
    final int topPadding;
    final isCancelled measureScope;

    @Override
    public Object invoke(Object placementScope) {
        // Generic entry point: it casts the argument to initNativePlugin.valueOf, which throws
        // ClassCastException for any other type, runs the placement and returns
        // setCertificate.values.
        invoke((initNativePlugin.valueOf) placementScope);
        return setCertificate.values;
    }

    public final void invoke(initNativePlugin.valueOf placementScope) {
        KotlinIntrinsics.values(placementScope, "");
        if (labelPlaceable != null) {
            // Label case: the anchor is derived from topPaddingValue - lastBaseline and 0; with
            // padding 16 and a label baseline of 12 the difference is 4.
            int topAnchor = setFocusedSearchResultIndex.invokeSuspend(topPaddingValue - lastBaseline, 0);
            int width = this.width;
            int height = this.height;
            initNativePlugin textFieldPlaceable = this.textFieldPlaceable;
            initNativePlugin labelPlaceable = this.labelPlaceable;
            initNativePlugin placeholderPlaceable = this.placeholderPlaceable;
            initNativePlugin leadingPlaceable = this.leadingPlaceable;
            initNativePlugin trailingPlaceable = this.trailingPlaceable;
            boolean singleLine = FieldMeasurePolicy.isSingleLine(policy);
            // The label offset passed is effectiveLabelBaseline + topPadding, for example 16 + 4 =
            // 20; fraction is used only on this path.
            close.create(placementScope, width, height, textFieldPlaceable, labelPlaceable, placeholderPlaceable, leadingPlaceable, trailingPlaceable, singleLine, topAnchor, effectiveLabelBaseline + topPadding, FieldMeasurePolicy.getFraction(policy), measureScope.create());
        } else {
            // No label: neither the anchor nor fraction is used, and the policy's paddingValues
            // are passed instead.
            close.valueOf(placementScope, width, height, textFieldPlaceable, placeholderPlaceable, leadingPlaceable, trailingPlaceable, FieldMeasurePolicy.isSingleLine(policy), measureScope.create(), FieldMeasurePolicy.getPaddingValues(policy));
        }
    }

    FieldPlacementBlock(initNativePlugin placeable, int topPaddingValue, int lastBaseline, int width, int height, initNativePlugin textFieldPlaceable, initNativePlugin placeholderPlaceable, initNativePlugin leadingPlaceable, initNativePlugin trailingPlaceable, FieldMeasurePolicy fieldMeasurePolicy, int effectiveLabelBaseline, int topPadding, isCancelled measureScope) {
        super(1);
        // The first argument is the label placeable; null selects the no-label branch in invoke.
        this.labelPlaceable = placeable;
        this.topPaddingValue = topPaddingValue;
        this.lastBaseline = lastBaseline;
        this.width = width;
        this.height = height;
        this.textFieldPlaceable = textFieldPlaceable;
        this.placeholderPlaceable = placeholderPlaceable;
        this.leadingPlaceable = leadingPlaceable;
        this.trailingPlaceable = trailingPlaceable;
        this.policy = fieldMeasurePolicy;
        this.effectiveLabelBaseline = effectiveLabelBaseline;
        this.topPadding = topPadding;
        this.measureScope = measureScope;
    }
}
