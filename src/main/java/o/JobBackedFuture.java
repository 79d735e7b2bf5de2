/*
 * Exposes a task job's outcome as a listenable future backed by a ResolvableResult. Every Future
 * and listener call delegates to that result, and complete sets its value. A handler attached to
 * the job at construction follows how the job ends. A normal end requires the result to be already
 * set, cancellation cancels the result, and any other failure becomes the result's exception.
 * complete must therefore run before the job ends normally.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class JobBackedFuture<R> implements ListenableResult<R> {
    private final TaskJob job;
    private final ResolvableResult<R> result;

    public JobBackedFuture(TaskJob taskJob, ResolvableResult<R> resolvableResult) {
        NullChecks.requireParameter(taskJob, "");
        NullChecks.requireParameter(resolvableResult, "");
        this.job = taskJob;
        this.result = resolvableResult;
        // Attached in the constructor, after result is assigned, so each instance follows its job
        // from the start.
        taskJob.onCompletion((OneArgFunction) new ErrorHandler());
    }

    public JobBackedFuture(TaskJob taskJob, ResolvableResult resolvableResult, int i, DefaultArgsMarker marker) {
        // Bit 2 of i replaces the given result with ResolvableResult.create(); marker is ignored.
        this(taskJob, (i & 2) != 0 ? ResolvableResult.create() : resolvableResult);
    }

    public final void complete(R r) {
        this.result.set(r);
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        return this.result.isDone();
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        return this.result.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public R get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.result.get(j, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public R get() throws InterruptedException, ExecutionException {
        return this.result.get();
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean z) {
        return this.result.cancel(z);
    }

    @Override // app.ListenableResult
    public void addListener(Runnable runnable, Executor executor) {
        this.result.addListener(runnable, executor);
    }

    /**
     * Static accessor the inner handler uses to reach the result field.
     */
    public static final ResolvableResult resultOf(JobBackedFuture jobBackedFuture) {
        return jobBackedFuture.result;
    }

    private final class ErrorHandler extends ArityLambda implements OneArgFunction {
        ErrorHandler() {
            super(1);
        }

        @Override // app.OneArgFunction
        public Object invoke(Object obj) {
            invoke((Throwable) obj);
            return UnitValue.INSTANCE;
        }

        public final void invoke(Throwable th) {
            if (th == null) {
                // A normal end with no value set fails with IllegalArgumentException.
                if (!JobBackedFuture.resultOf(JobBackedFuture.this).isDone()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else if (th instanceof CancellationException) {
                JobBackedFuture.resultOf(JobBackedFuture.this).cancel(true);
            } else {
                ResolvableResult resolvableResult = JobBackedFuture.resultOf(JobBackedFuture.this);
                // The cause is preferred when present: a wrapper around an IOException sets the
                // IOException itself, and a failure with no cause is set as is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    th = cause;
                }
                resolvableResult.setException(th);
            }
        }
    }
}
