/*
 * Consumes a source on the calling thread in three ways. The first relays every queued signal to a
 * given observer. The second runs onDragEvent.invoke on a getElevation subscriber and then
 * rethrows any stored error. The third routes signals to separate onNext, onError and onComplete
 * callbacks.
 */
package o;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class ObservableBlockingSubscribe {
    public static <T> void invokeSuspend(dispatchCapturedPointerEvent<? extends T> source, final onDisplayHint<? super T> control) {
        BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        setRight<T> s = new setRight<>(queue);
        // The control gets the disposable before the source is subscribed, so it can dispose
        // before any signal is queued.
        control.onSubscribe(s);
        source.subscribe(s);
        while (!s.isDisposed()) {
            // poll avoids blocking when signals are already queued; take waits only when the queue
            // is empty.
            Object o = queue.poll();
            if (o == null) {
                try {
                    o = queue.take();
                } catch (InterruptedException ex) {
                    s.dispose();
                    control.onError(ex);
                    return;
                }
            }
            // The loop stops on disposal, on the TERMINATED marker, or when acceptFull returns
            // true for the signal it delivered to control.
            if (s.isDisposed() || o == setRight.TERMINATED || startNestedScroll.acceptFull(o, control)) {
                break;
            }
        }
    }

    public static <T> void invoke(dispatchCapturedPointerEvent<? extends T> source) {
        setOverScrollMode s = new setOverScrollMode();
        onScrollChanged consumer = setRotationX.values();
        getElevation<T> ls = new getElevation<>(consumer, s, s, setRotationX.values());
        source.subscribe(ls);
        onDragEvent.invoke(s, ls);

        // A Throwable left in s.values is rethrown through onOverScrolled.values.
        Throwable e = s.values;
        if (e != null) {
            throw onOverScrolled.values(e);
        }
    }

    public static <T> void create(dispatchCapturedPointerEvent<? extends T> source, onScrollChanged<? super T> onNext, onScrollChanged<? super Throwable> onError, getTouchDelegate onComplete) {
        forceHasOverlappingRendering.create(onNext, "onNext is null");
        forceHasOverlappingRendering.create(onError, "onError is null");
        forceHasOverlappingRendering.create(onComplete, "onComplete is null");

        invokeSuspend(source, new getElevation<>(onNext, onError, onComplete, setRotationX.values()));
    }
}
