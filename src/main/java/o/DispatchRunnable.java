/*
 * Executor-side half of CallbackDispatcher that hands one task's result to the dispatcher's
 * callback.
 */
package o;

final class DispatchRunnable implements Runnable {
    final CallbackDispatcher dispatcher;
    final getShort_id task;

    DispatchRunnable(CallbackDispatcher callbackDispatcher, getShort_id task) {
        this.dispatcher = callbackDispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // Holding the dispatcher's lock means invokeSuspend cannot clear the callback between the
        // null check and the create call. If the callback has already been cleared, the run does
        // nothing.
        synchronized (CallbackDispatcher.lockOf(this.dispatcher)) {
            if (CallbackDispatcher.callbackOf(this.dispatcher) != null) {
                CallbackDispatcher.callbackOf(this.dispatcher).create(getDistance.create(this.task.invokeSuspend()));
            }
        }
    }
}
