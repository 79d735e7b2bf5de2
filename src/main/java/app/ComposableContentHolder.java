/*
 * Exposes a stored three-argument content callback, which is null until assigned.
 */
package app;

public final class ComposableContentHolder<P> {
   private Callback3<P, UiComposer, Integer, UnitValue> value;

   public final Callback3<P, UiComposer, Integer, UnitValue> getValue() {
      return this.value;
   }
}
