/*
 * Runs the callable once per subscription and either completes the setLeft wrapper with its single
 * value or reports the failure. call() runs the same callable synchronously with its own null
 * check.
 */
package o;

import java.util.concurrent.Callable;

public final class ObservableFromCallable<T> extends dispatchFinishTemporaryDetach<T> implements Callable<T> {
    final Callable<? extends T> callable;

    public ObservableFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(onDisplayHint<? super T> observer) {
        setLeft<T> d = new setLeft<>(observer);
        // onSubscribe comes first so the observer can dispose before the callable runs, and the
        // isDisposed check then skips the call entirely.
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;

            try {
                value = forceHasOverlappingRendering.create(this.callable.call(), "Callable returned null");
            } catch (Throwable e) {
                onHoverEvent.create(e);
                // A failure that arrives after disposal cannot go to the observer, so it is passed
                // to hasPointerCapture.values instead.
                if (!d.isDisposed()) {
                    observer.onError(e);
                } else {
                    hasPointerCapture.values(e);
                }

                return;
            }

            d.complete(value);
        }
    }

    @Override
    public T call() throws Exception {
        return forceHasOverlappingRendering.create(this.callable.call(), "The callable returned a null value");
    }
}
