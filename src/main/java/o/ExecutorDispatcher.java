/*
 * Runs dispatcher work on a supplied java.util.concurrent Executor. dispatch hands each task to
 * the executor, first letting the current RunnableWrapper wrap it; if the executor rejects the
 * task, the task's context is cancelled and the original runnable goes to the fallback dispatcher
 * instead. Delayed work uses the executor's own scheduling only when it is a
 * ScheduledExecutorService that accepts the task, and otherwise falls back to DefaultDelay. close
 * shuts the executor down only when it is an ExecutorService. Equality and hash are based on
 * executor identity.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorBackedDispatcher implements DelaySupport {
    private final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        ExecutorSupport.prepare(getExecutor());
    }

    public Executor getExecutor() {
        return this.executor;
    }

    @Override
    public void dispatch(TaskContext context, Runnable runnable) {
        try {
            Executor executor = getExecutor();
            RunnableWrapper wrapper = RunnableWrappers.current();
            Runnable task = runnable;
            // A null wrapper, or a wrapper that returns null, leaves the plain runnable to be
            // executed.
            if (wrapper != null) {
                Runnable wrapped = wrapper.wrap(runnable);
                if (wrapped != null) {
                    task = wrapped;
                }
            }
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            // The context is cancelled first, and then the original, unwrapped runnable is passed
            // to the fallback dispatcher, so the work is not simply dropped.
            cancel(context, e);
            FallbackDispatchers.get().dispatch(context, runnable);
        }
    }

    @Override
    public void resumeAfter(long j, ResumableTask<? super NoValue> task) {
        Executor executor = getExecutor();
        ScheduledFuture<?> scheduledFuture = null;
        // Only a ScheduledExecutorService can delay work; for any other executor the scheduler is
        // null and scheduling is skipped.
        ScheduledExecutorService scheduler = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduler != null) {
            scheduledFuture = schedule(scheduler, new ResumeTask(this, task), task.getContext(), j);
        }
        // A null future means either that there is no scheduler or that scheduling was rejected
        // (in which case the context is already cancelled); in both cases DefaultDelay takes over.
        if (scheduledFuture != null) {
            // Links the scheduled future to the task so that cancelling the task also cancels the
            // future.
            Cancellation.cancelFutureOnCancel(task, scheduledFuture);
        } else {
            DefaultDelay.INSTANCE.resumeAfter(j, task);
        }
    }

    @Override
    public CancelHandle runAfter(long j, Runnable runnable, TaskContext context) {
        CancelHandle handle;
        Executor executor = getExecutor();
        ScheduledFuture<?> scheduledFuture = null;
        ScheduledExecutorService scheduler = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduler != null) {
            scheduledFuture = schedule(scheduler, runnable, context, j);
        }
        // Same fallback rule as resumeAfter; a successful schedule is wrapped in a FutureHandle so
        // the caller can cancel it.
        if (scheduledFuture != null) {
            handle = new FutureHandle(scheduledFuture);
        } else {
            handle = DefaultDelay.INSTANCE.runAfter(j, runnable, context);
        }
        return handle;
    }

    /**
     * The delay j is in milliseconds. Returns null after cancelling the context when the scheduler
     * rejects the task.
     */
    private final ScheduledFuture<?> schedule(ScheduledExecutorService scheduler, Runnable runnable, TaskContext context, long j) {
        try {
            return scheduler.schedule(runnable, j, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            cancel(context, e);
            return null;
        }
    }

    private final void cancel(TaskContext context, RejectedExecutionException rejectedExecutionException) {
        Cancellation.cancel(context, CancellationErrors.of("The task was rejected", rejectedExecutionException));
    }

    @Override
    public void close() {
        Executor executor = getExecutor();
        // A plain Executor has no lifecycle, so close does nothing for it.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public String toString() {
        return getExecutor().toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Executors are compared by reference, so two dispatchers over the same executor instance
        // are equal; hashCode uses identityHashCode to match.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).getExecutor() == getExecutor();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(getExecutor());
    }
}
