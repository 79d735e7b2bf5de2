package o;

/**
 * Placement callback built by InsetsModifier.measure. It places the stored placeable at the stored
 * left and top offsets through place$default, passing 0.0f. The untyped invoke returns
 * UnitValue.INSTANCE.
 */
final class PlacementLambda extends Lambda implements Transform {

    final int $left;
    final int $top;

    final
    Placeable placeable;

    @Override
    public Object invoke(Object obj) {
        invoke((Placeable.PlacementScope) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(Placeable.PlacementScope placementScope) {
        Preconditions.checkNotNull(placementScope, "");
        Placeable.PlacementScope.place$default(placementScope, this.placeable, this.$left, this.$top, 0.0f, 4, null);
    }

    PlacementLambda(Placeable placeable, int left, int top) {
        super(1);
        this.placeable = placeable;
        this.$left = left;
        this.$top = top;
    }
}
