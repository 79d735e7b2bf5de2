/*
 * Pairs a failure cause with a handled flag that can be claimed only once across threads.
 * markHandled atomically moves the flag from 0 to 1, so only the first caller gets true. Later
 * callers get false.
 */
package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletionState {
    private static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_handled");
    public final Throwable cause;
    private volatile int _handled;

    public CompletionState(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    public CompletionState(Throwable cause, boolean handled, int mask, setProgressTintList marker) {
        // When bit 2 of mask is set, handled is forced to false. For example, mask 2 with handled
        // true gives an unhandled state. The marker argument is not used.
        this(cause, (mask & 2) != 0 ? false : handled);
    }

    public final boolean isHandled() {
        return handledUpdater.get(this) != 0;
    }

    public final boolean markHandled() {
        return handledUpdater.compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        return isIdeographic.create(this) + "[" + this.cause + "]";
    }
}
