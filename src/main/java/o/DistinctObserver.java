/*
 * Wraps a callback so that it runs only when the observed Item changes, comparing each new value
 * with the last one delivered by Preconditions.areEqual.
 */
package o;

public final class DistinctObserver extends Observables.AbstractObserver implements Observer {
    private Item value;
    private Function1<? super Item, Unit> callback;

    public DistinctObserver(Function1<? super Item, Unit> callback) {
        Preconditions.checkNotNullParameter(callback, "");
        this.callback = callback;
    }

    /**
     * Swapping the callback keeps the stored last value, so the new callback is not called until
     * an item that differs arrives.
     */
    public final void setCallback(Function1<? super Item, Unit> function1) {
        Preconditions.checkNotNullParameter(function1, "");
        this.callback = function1;
    }

    @Override // o.Observer
    public void onChanged(Item item) {
        Preconditions.checkNotNullParameter(item, "");
        // Only forward values that differ from the last one
        if (Preconditions.areEqual(this.value, item)) {
            return;
        }
        this.value = item;
        this.callback.invoke(item);
    }
}
