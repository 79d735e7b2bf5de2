/*
 * Runs a task on an executor and, after each run that doesn't throw, submits itself to the same
 * executor again, so the task repeats until it is disposed or throws. Two atomic slots hold
 * futures, a direct one set from outside and the periodic one from each resubmission. dispose
 * swaps both slots to the shared DISPOSED sentinel and cancels whatever they held, and both
 * setters cancel any future that arrives after disposal.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

final class SchedulerTask implements Callable<Void>, Disposable {
    /**
     * Sentinel future marking a slot as disposed; it is compared by identity only.
     */
    static final FutureTask<Void> DISPOSED;
    Thread runner;
    final Runnable task;
    final AtomicReference<Future<?>> directFuture = new AtomicReference<>();
    final AtomicReference<Future<?>> periodicFuture = new AtomicReference<>();
    final ExecutorService executor;

    @Override
    public Void call() throws Exception {
        return runTask();
    }

    static {
        FutureTask futureTask = new FutureTask(Runnables.EMPTY_RUNNABLE, null);
        DISPOSED = futureTask;
    }

    SchedulerTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    public Void runTask() throws Exception {
        runner = Thread.currentThread();
        try {
            // If the task throws, the error goes to ErrorHandlers.onError and nothing is
            // resubmitted, which ends the repetition.
            task.run();
            setPeriodicFuture(executor.submit(this));
            runner = null;
            return null;
        } catch (Throwable th) {
            runner = null;
            ErrorHandlers.onError(th);
            return null;
        }
    }

    @Override
    public void dispose() {
        Future andSet = directFuture.getAndSet((Future) DISPOSED);
        if (andSet != null && andSet != DISPOSED) {
            // Interrupts only when dispose runs on a thread other than the one executing the task,
            // so a task that disposes itself is not interrupted.
            andSet.cancel(runner != Thread.currentThread());
        }
        Future andSet2 = periodicFuture.getAndSet((Future) DISPOSED);
        if (andSet2 != null && andSet2 != DISPOSED) {
            andSet2.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        return directFuture.get() == DISPOSED;
    }

    void setDirectFuture(Future<?> future) {
        while (true) {
            Future<?> future2 = directFuture.get();
            if (future2 == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (directFuture.compareAndSet(future2, future)) {
                return;
            }
        }
    }

    void setPeriodicFuture(Future<?> future) {
        while (true) {
            Future<?> future2 = periodicFuture.get();
            if (future2 == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (periodicFuture.compareAndSet(future2, future)) {
                return;
            }
        }
    }
}
