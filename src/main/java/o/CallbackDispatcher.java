/*
 * Forwards getShort_id tasks to a getOrderingFor callback on an executor until invokeSuspend
 * clears that callback. valueOf filters the task, checks the callback under the lock and hands a
 * DispatchRunnable to the executor. The runnable checks the callback again under the same lock
 * before calling it.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class CallbackDispatcher implements isVendorOnLine {
    private final Executor executor;
    private final Object lock = new Object();

    @Nullable
    private getOrderingFor callback;

    public CallbackDispatcher(Executor executor, getOrderingFor callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void invokeSuspend() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }

    @Override
    public final void valueOf(getShort_id task) {
        // Tasks for which either values() or valueOf() is true are dropped without a callback
        // check.
        if (task.values() || task.valueOf()) {
            return;
        }
        synchronized (this.lock) {
            if (this.callback == null) {
                return;
            }
        }
        // The callback can still be cleared after this check and before the runnable runs, so the
        // runnable must check it again.
        this.executor.execute(new DispatchRunnable(this, task));
    }

    /**
     * Exposes the private lock so DispatchRunnable synchronizes on the same monitor that
     * invokeSuspend uses.
     */
    static Object lockOf(CallbackDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static getOrderingFor callbackOf(CallbackDispatcher dispatcher) {
        return dispatcher.callback;
    }
}
