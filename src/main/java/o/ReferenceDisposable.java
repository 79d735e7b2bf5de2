/*
 * Disposable that holds one resource in an atomic reference, where null means disposed. Subclasses
 * decide how the resource is released in onDisposed.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements RxDisposable {

    private static final long serialVersionUID = 6537757548749041217L;

    protected abstract void onDisposed(T t);

    @Override
    public final void dispose() {
        if (!isDisposed()) {
            // getAndSet(null) lets only one of several racing callers receive the value, so
            // onDisposed runs at most once.
            final T andSet = this.getAndSet(null);
            if (andSet != null) {
                this.onDisposed(andSet);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return super.get() == null;
    }

    ReferenceDisposable(final T t) {
        super(forceHasOverlappingRendering.create(t, "value is null"));
    }
}
