/*
 * Drains a queue into an observer. values polls items and hands each to the drainer together with
 * the observer, and before every poll it asks invokeSuspend whether draining must stop. When the
 * queue runs empty, values reports the handled count through drainer.valueOf(-remaining). It exits
 * once that call returns 0, and otherwise repeats with the returned amount. invoke picks a queue
 * implementation from the sign of capacity.
 */
package o;

public final class QueueDrainHelper {
    public static <T, U> void values(getTransitionAlpha<T> queue, onDisplayHint<? super U> observer, boolean delayErrors, RxDisposable disposable, isNestedScrollingEnabled<T, U> drainer) {
        int remaining = 1;
        while (true) {
            if (invokeSuspend(drainer.values(), queue.isEmpty(), observer, delayErrors, queue, disposable, drainer)) {
                return;
            }
            while (true) {
                boolean done = drainer.values();
                T value = queue.poll();
                boolean empty = value == null;
                if (invokeSuspend(done, empty, observer, delayErrors, queue, disposable, drainer)) {
                    return;
                }
                if (empty) {
                    // remaining starts at 1. If valueOf(-1) returns 0, no new work arrived and the
                    // drain ends. A nonzero result becomes the new amount, and the outer loop
                    // checks again.
                    remaining = drainer.valueOf(-remaining);
                    if (remaining == 0) {
                        return;
                    }
                    break;
                } else {
                    drainer.valueOf(observer, value);
                }
            }
        }
    }

    /**
     * Returns true when draining must stop. If drainer.invokeSuspend() is true, the queue is
     * cleared and disposable is disposed without a null check, unlike the later branches. With
     * delayErrors, the terminal signal waits until the queue is empty. Without it, an error is
     * sent at once and queued items are dropped.
     */
    public static <T, U> boolean invokeSuspend(boolean done, boolean empty, onDisplayHint<?> observer, boolean delayErrors, RxSimpleQueue<?> queue, RxDisposable disposable, isNestedScrollingEnabled<T, U> drainer) {
        if (drainer.invokeSuspend()) {
            queue.clear();
            disposable.dispose();
            return true;
        }
        if (done) {
            if (delayErrors) {
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    Throwable error = drainer.valueOf();
                    if (error != null) {
                        observer.onError(error);
                    } else {
                        observer.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable error2 = drainer.valueOf();
                if (error2 != null) {
                    queue.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onError(error2);
                    return true;
                } else if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onComplete();
                    return true;
                }
            }
        }
        return false;
    }

    public static <T> RxSimpleQueue<T> invoke(int capacity) {
        if (capacity < 0) {
            // A negative capacity selects getMinimumWidth with its absolute value. For example,
            // -16 gives getMinimumWidth(16), while zero or positive values go to getAnimation.
            return new getMinimumWidth<>(-capacity);
        }
        return new getAnimation<>(capacity);
    }
}
