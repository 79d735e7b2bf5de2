/*
 * On each subscription, calls the supplier for a Throwable and reports it to the observer through
 * getRotationX.error, so every subscriber gets a newly produced error.
 */
package o;

import java.util.concurrent.Callable;

public final class ObservableError<T> extends dispatchFinishTemporaryDetach<T> {

    final Callable<? extends Throwable> callable;

    public ObservableError(Callable<? extends Throwable> errorSupplier) {
        this.callable = errorSupplier;
    }

    @Override
    public void subscribeActual(onDisplayHint<? super T> observer) {
        Throwable error;

        try {
            error = forceHasOverlappingRendering.create(callable.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            // If the supplier itself throws, that throwable goes to onHoverEvent.create and is
            // then delivered as the error instead.
            onHoverEvent.create(t);
            error = t;
        }

        getRotationX.error(error, observer);
    }
}
