/*
 * Runs a callback on each placement with coordinates from a supplier and the newly placed
 * coordinates.
 */
package o;

public final class LookaheadOnPlacedModifier implements UiModifier.Element {
    private BinaryFunction<LookaheadLayoutCoordinates, LookaheadLayoutCoordinates, UnitValue> action;
    private NullaryFunction<LookaheadLayoutCoordinates> state;

    public LookaheadOnPlacedModifier(BinaryFunction<LookaheadLayoutCoordinates, LookaheadLayoutCoordinates, UnitValue> action, NullaryFunction<LookaheadLayoutCoordinates> state) {
        this.action = action;
        this.state = state;
    }

    public final void update(LookaheadLayoutCoordinates noCache) {
        Preconditions.checkNotNullParameter(noCache, "");
        // The supplier's coordinates are passed first and the argument second, so callers must
        // keep this order.
        this.action.invoke(this.state.invoke(), noCache);
    }
}
