package o;

/**
 * Inspector callback that records the name InsetsPaddingModifier and the insets as a property on
 * the given InspectorInfo. The untyped invoke casts its argument and returns UnitValue.INSTANCE.
 */
public final class InsetsPaddingLambda extends Lambda implements Transform {

    final
    Insets insets;

    @Override
    public Object invoke(Object obj) {
        invoke((InspectorInfo) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(InspectorInfo inspectorInfo) {
        Preconditions.checkNotNull(inspectorInfo, "");
        inspectorInfo.name("InsetsPaddingModifier");
        inspectorInfo.properties().set("insets", this.insets);
    }

    public InsetsPaddingLambda(Insets insets) {
        super(1);
        this.insets = insets;
    }
}
