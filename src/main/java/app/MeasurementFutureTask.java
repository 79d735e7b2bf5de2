/*
 * FutureTask that reports failures before recording them. The exception goes to the
 * uncaught-exception handler found for the executor's service. If there is none, it is logged
 * under GAv4 when error logging is enabled.
 */
package app;

import android.util.Log;

import java.util.concurrent.FutureTask;

final class MeasurementFutureTask extends FutureTask {
    final MeasurementExecutor owner;

    MeasurementFutureTask(MeasurementExecutor executor, Runnable runnable, Object obj) {
        super(runnable, obj);
        this.owner = executor;
    }

    @Override
    protected final void setException(Throwable th) {
        Thread.UncaughtExceptionHandler handler = HandlerLookup.handlerFor(this.owner.service);
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), th);
        } else if (Log.isLoggable("GAv4", Log.ERROR)) {
            String message = String.valueOf(th);
            // The builder capacity is the message length plus 37, which is the length of the fixed
            // prefix.
            Log.e("GAv4", new StringBuilder(String.valueOf(message).length() + 37).append("MeasurementExecutor: job failed with ").append(message).toString());
        }
        // The exception is still stored, so get() on this future throws.
        super.setException(th);
    }
}
