/*
 * Emits the single result of a Future to a subscriber, waiting up to the given timeout when a unit
 * is set and without limit when the unit is null. subscribeActual first hands the subscriber a
 * setLeft wrapper and skips the blocking get if that wrapper is already disposed. Otherwise it
 * completes the wrapper with the value, or reports any failure through onHoverEvent.create and
 * then onError, unless the wrapper was disposed in the meantime.
 */
package o;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ObservableFromFuture<T> extends dispatchFinishTemporaryDetach<T>
{
    final long invokeSuspend;
    final TimeUnit valueOf;
    final Future<? extends T> create;
    
    public ObservableFromFuture(final Future<? extends T> future, final long timeout, final TimeUnit unit) {
        this.create = future;
        this.invokeSuspend = timeout;
        this.valueOf = unit;
    }
    
    @Override
    public void subscribeActual(final onDisplayHint<? super T> onDisplayHint) {
        final setLeft setLeft = new setLeft<>(onDisplayHint);
        onDisplayHint.onSubscribe(setLeft);
        if (setLeft.isDisposed()) {
            return;
        }
        Object value;
        try {
            final TimeUnit valueOf = this.valueOf;
            T create;
            if (valueOf != null) {
                create = this.create.get(this.invokeSuspend, valueOf);
            }
            else {
                create = this.create.get();
            }
            // The result goes through forceHasOverlappingRendering.create with the message "Future
            // returned null" before completion.
            value = forceHasOverlappingRendering.create(create, "Future returned null");
        }
        catch (Throwable t) {
            // Any Throwable from get, such as a timeout, an interruption or an execution failure,
            // arrives here.
            onHoverEvent.create(t);
            if (!setLeft.isDisposed()) {
                onDisplayHint.onError(t);
            }
            return;
        }
        setLeft.complete(value);
    }
}
