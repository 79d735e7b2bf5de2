/*
 * Adapts a result callback so that each result is delivered on a given executor. onResult wraps
 * the result in a ResultDispatch and submits it. The static accessors let that dispatch read the
 * two sources; cancel is not supported.
 */
package app;

import java.util.concurrent.Executor;

final class ExecutorResultCallback implements ResultCallback {
    private final Executor executor;
    private final PaidSource paidSource;
    private final AdminSource adminSource;

    @Override
    public final void cancel() {
        // Cancelling always throws, so callers must not rely on this callback to cancel.
        throw new UnsupportedOperationException();
    }

    // Hands the result over to the executor.
    @Override
    public final void onResult(CallbackResult result) {
        this.executor.execute(new ResultDispatch(this, result));
    }

    static AdminSource getAdminSource(ExecutorResultCallback callback) {
        return callback.adminSource;
    }

    static PaidSource getPaidSource(ExecutorResultCallback callback) {
        return callback.paidSource;
    }

    public ExecutorResultCallback(Executor executor, PaidSource paidsource, AdminSource adminsource) {
        this.executor = executor;
        this.paidSource = paidsource;
        this.adminSource = adminsource;
    }
}
