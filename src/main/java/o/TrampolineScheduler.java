/*
 * Runs scheduled work on the thread that calls schedule, not on a pool. Each Worker keeps a
 * priority queue ordered by execution time and then sequence number. The caller that raises the
 * work-in-progress counter from zero drains that queue on its own thread, including tasks added
 * meanwhile, such as those added by running tasks. Delayed tasks are wrapped so they sleep until
 * due, and scheduleDirect blocks the caller while it sleeps and runs.
 */
package o;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler {
    private static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    /**
     * Orders by time and then by counter, so tasks due at the same moment run in submission order.
     * For example, two tasks due at 100 ms with counters 1 and 2 run counter 1 first.
     */
    static final class TimedRunnable implements Comparable {
        volatile boolean disposed;
        final int counter;
        final Runnable run;
        final long time;

        TimedRunnable(Runnable runnable, Long time, int counter) {
            this.run = runnable;
            this.time = time.longValue();
            this.counter = counter;
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((TimedRunnable) other);
        }

        public int compareTo(TimedRunnable timedRunnable) {
            int result = ObjectHelper.compare(this.time, timedRunnable.time);
            return result == 0 ? ObjectHelper.compare(this.counter, timedRunnable.counter) : result;
        }
    }

    static final class Worker extends Scheduler.Worker {
        final AtomicInteger counter = new AtomicInteger();
        volatile boolean disposed;
        final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();
        private final AtomicInteger wip = new AtomicInteger();

        final class EnqueueTask implements Runnable {
            final TimedRunnable timed;

            EnqueueTask(TimedRunnable timedRunnable) {
                this.timed = timedRunnable;
            }

            @Override
            public void run() {
                // Sets the flag before removing the task, so a task the drain loop has already
                // polled but not yet started is still skipped.
                this.timed.disposed = true;
                Worker.this.queue.remove(this.timed);
            }
        }

        Disposable enqueue(Runnable runnable, long execTime) {
            if (!this.disposed) {
                TimedRunnable timedRunnable = new TimedRunnable(runnable, Long.valueOf(execTime), this.counter.incrementAndGet());
                this.queue.add(timedRunnable);
                // Only the caller that moves wip from zero drains the queue. Any other call, such
                // as one made from inside a running task, just queues its task and returns a
                // disposable that can cancel it while it is pending.
                if (this.wip.getAndIncrement() == 0) {
                    int missed = 1;
                    while (!this.disposed) {
                        TimedRunnable polled = this.queue.poll();
                        if (polled == null) {
                            // missed counts the calls seen so far; subtracting it and getting zero
                            // means no new task arrived during the drain. Example: a running task
                            // schedules another and raises wip to 2. After both run, wip drops to
                            // 1, so the loop continues, then drops to 0 and the method returns.
                            missed = this.wip.addAndGet(-missed);
                            if (missed == 0) {
                                return EmptyDisposable.INSTANCE;
                            }
                        } else if (!polled.disposed) {
                            polled.run.run();
                        }
                    }
                    // Reached only when the worker is disposed during a drain, so any tasks still
                    // pending are discarded.
                    this.queue.clear();
                    return EmptyDisposable.INSTANCE;
                } else {
                    return Disposables.fromRunnable(new EnqueueTask(timedRunnable));
                }
            } else {
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public Disposable schedule(Runnable runnable) {
            return enqueue(runnable, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            long millis = now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
            return enqueue(new SleepingRunnable(runnable, this, millis), millis);
        }
    }

    TrampolineScheduler() {
    }

    public static TrampolineScheduler instance() {
        return INSTANCE;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new Worker();
    }

    static final class SleepingRunnable implements Runnable {
        private final Runnable runnable;
        private final long execTime;
        private final Worker worker;

        SleepingRunnable(Runnable runnable, Worker worker, long execTime) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Checks disposal both before sleeping and after waking, since dispose can happen
            // during the sleep. On interrupt, it restores the interrupt flag, reports the error
            // and skips the task.
            if(!worker.disposed) {
                long now = worker.now(TimeUnit.MILLISECONDS);
                if(execTime > now) {
                    try {
                        Thread.sleep(execTime - now);
                    } catch(InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(ie);
                        return;
                    }
                }
                if(!worker.disposed) {
                    runnable.run();
                }
            }
        }
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable) {
        RxJavaPlugins.onSchedule(runnable).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            timeUnit.sleep(delay);
            RxJavaPlugins.onSchedule(runnable).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }
}
