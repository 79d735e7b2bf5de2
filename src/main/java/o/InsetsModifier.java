/*
 * Layout modifier that pads its child by the part of its insets not already taken by enclosing
 * modifiers of the same kind, and provides the running total to inner ones.
 * onModifierLocalsUpdated reads the value provided under InsetsLocal from outside. It stores
 * this.insets minus that value as the insets to apply, and their sum as the value that current()
 * returns. measure turns the applied insets into pixel amounts, measures the child inside shrunken
 * constraints and places it offset by left and top. Equality and hashing depend only on the
 * constructor insets.
 */
package o;

public final class InsetsModifier
        extends ModifierBase
        implements LayoutModifier,
        ModifierLocalConsumer,
        ModifierLocalProvider<Insets> {

    private final Insets insets;
    private final MutableState insetsState;
    private final MutableState paddingState;

    public InsetsModifier(Insets insets, Transform padding,
            int mask,
            DefaultsMarker m
    ) {
        // Mask bit 2 means no inspector lambda was passed. An InsetsPaddingLambda is then built
        // when Features.isEnabled(), and Features.createDefault() is used otherwise.
        this(


                insets, (mask & 2) != 0 ? Features.isEnabled()
                ? (Transform) new InsetsPaddingLambda(insets)
                : Features.createDefault() : padding
        );
    }



    public InsetsModifier(Insets insets, Transform<? super InspectorInfo, UnitValue> padding
    ) {
        super(padding);
        Preconditions.checkNotNull(insets, "");
        Preconditions.checkNotNull(padding, "");
        this.insets = insets;
        // Both states start from the constructor insets, so measure and current() have values
        // before the first locals update.
        this.insetsState = StateFactory.mutableStateOf(insets, null, 2, null);
        this.paddingState = StateFactory.mutableStateOf(insets, null, 2, null);
    }

    private final Insets insetsStateValue() {
        return (Insets) ((SnapshotState) this.insetsState).getValue();
    }

    private final void setInsetsState(Insets insets) {
        this.insetsState.setValue(insets);
    }

    private final void setPaddingState(Insets insets) {
        this.paddingState.setValue(insets);
    }

    private final Insets paddingStateValue() {
        return (Insets) ((SnapshotState) this.paddingState).getValue();
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        Preconditions.checkNotNull(measureScope, "");
        Preconditions.checkNotNull(measurable, "");
        int left = insetsStateValue().getLeft((Density) measureScope, measureScope.getLayoutDirection());
        int top = insetsStateValue().getTop((Density) measureScope);
        // right and bottom become horizontal and vertical totals, e.g. left 8 plus right 4 gives
        // 12.
        int right = insetsStateValue().getRight((Density) measureScope, measureScope.getLayoutDirection()) + left;
        int bottom = insetsStateValue().getBottom((Density) measureScope) + top;
        // The negative offsets shrink the incoming constraints by those totals, so the child fits
        // inside the padding.
        Placeable measure = measurable.measure(ConstraintsFactory.create(j, -right, -bottom));
        // The reported size adds the totals back to the child's measured size, and PlacementLambda
        // places the child at (left, top).
        return MeasureScope.layout$default(measureScope, ConstraintsFactory.create(j, measure.width() + right), ConstraintsFactory.createHeight(j, measure.height() + bottom), null, (Transform) new PlacementLambda(measure, left, top), 4, null);
    }

    @Override
    public ModifierLocalKey<Insets> getKey() {
        return InsetsLocal.getInstance();
    }

    @Override
    public void onModifierLocalsUpdated(ModifierLocalReadScope modifierLocalReadScope) {
        Preconditions.checkNotNull(modifierLocalReadScope, "");
        Insets insets = (Insets) modifierLocalReadScope.getValue(InsetsLocal.getInstance());
        // The applied insets exclude what the outer value already covers, while the provided value
        // accumulates both.
        setInsetsState(InsetsMath.subtract(this.insets, insets));
        setPaddingState(InsetsMath.add(insets, this.insets));
    }

    public Insets getPadding() {
        return paddingStateValue();
    }

    @Override
    public Object current() {
        return getPadding();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsModifier)) {
            return false;
        }
        return Preconditions.areEqual(((InsetsModifier) obj).insets, this.insets);
    }

    @Override
    public int hashCode() {
        return this.insets.hashCode();
    }
}
