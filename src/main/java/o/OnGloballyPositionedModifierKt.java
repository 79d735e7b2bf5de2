/*
 * Adds an OnGloballyPositionedModifier holding the given callback to an ElementChain and returns
 * what chain.create gives back. Any debug info it builds records the name onGloballyPositioned and
 * the callback itself.
 */
package o;

public final class OnGloballyPositionedModifierKt {
  /**
   * Both arguments must be non-null. The debug-info lambda is built only when InspectableValueKt.values() is
   * true; otherwise InspectableValueKt.create() supplies it.
   */
  public static final ElementChain create(ElementChain chain, final UnaryCallback<? super PositionedLayout, UnitResult> callback) {
    NullChecks.values(chain, "");
    NullChecks.values(callback, "");
    final class PositionDebugInfo extends LambdaBase implements UnaryCallback {
      final UnaryCallback onGloballyPositioned;

      public PositionDebugInfo(UnaryCallback onGloballyPositioned) {
        // Passes 1 to LambdaBase, the number of arguments this callback takes.
        super(1);
        this.onGloballyPositioned = onGloballyPositioned;
      }

      @Override
      public Object invoke(Object info) {
        // The untyped entry point casts to DebugInfo, so any other argument type throws
        // ClassCastException.
        invoke((DebugInfo) info);
        return UnitResult.values;
      }

      public final void invoke(DebugInfo info) {
        NullChecks.values(info, "");
        info.create("onGloballyPositioned");
        info.valueOf().valueOf("onGloballyPositioned", onGloballyPositioned);
      }
    }
    UnaryCallback debugInfo = InspectableValueKt.values() ? new PositionDebugInfo(callback) : InspectableValueKt.create();
    return chain.create((ElementChain) new OnGloballyPositionedModifier(callback, debugInfo));
  }
}
