/*
 * Singleton one-argument placement lambda that only rejects a null scope and places nothing, so a
 * layout measured with it positions no children.
 */
package app;

final class SpacerMeasurePolicy$EmptyPlacement extends LambdaBase implements OneArgFunction {
    public static final SpacerMeasurePolicy$EmptyPlacement INSTANCE = new SpacerMeasurePolicy$EmptyPlacement();

    @Override
    public Object invoke(Object scope) {
        invoke((PlaceableItem.PlacementScope) scope);
        return UnitValue.INSTANCE;
    }

    SpacerMeasurePolicy$EmptyPlacement() {
        super(1);
    }

    public final void invoke(PlaceableItem.PlacementScope scope) {
        NullChecks.checkNotNullParameter(scope, "");
    }
}
