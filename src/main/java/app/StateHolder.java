/*
 * Supplies a value through a LazyValue built by LazyValues.of from the initializer; value()
 * returns that value with an unchecked cast to T.
 */
package app;

public final class StateHolder<T> implements ValueProvider<T> {
   private final LazyValue state;

   public StateHolder(Callback0<? extends T> initializer) {
      this.state = LazyValues.of(initializer);
   }

   private final T currentValue() {
      return (T)this.state.getValue();
   }

   @Override
   public T value() {
      return this.currentValue();
   }
}
