/*
 * Runs Runnables on Workers supplied by the subclass's createWorker. scheduleDirect and
 * schedulePeriodically each create a fresh Worker per call, wrap the task with
 * hasPointerCapture.create, and return a wrapper whose dispose also disposes that Worker.
 * Worker.schedulePeriodically builds repeating work on top of one-shot schedule: PeriodicTask
 * reschedules itself after each run and swaps each new disposable into a shared getCameraDistance.
 * Times come from the wall clock, and PeriodicTask re-anchors its timeline when that clock jumps
 * by more than DRIFT_TOLERANCE_NANOS.
 */
package o;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    /**
     * Read once at class load from the system property rx2.scheduler.drift-tolerance, in minutes
     * with a default of 15, and stored in nanoseconds.
     */
    static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15).longValue());

    public void start() {
    }

    public long now(TimeUnit unit) {
        // Wall-clock milliseconds converted to the requested unit, so finer units only advance in
        // whole milliseconds; NANOSECONDS gives millis times 1,000,000.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public RxDisposable scheduleDirect(Runnable run) {
        return scheduleDirect(run, 0, TimeUnit.NANOSECONDS);
    }
    public RxDisposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Creates a new Worker per call; ScheduledRunnable disposes it once the task finishes, so
        // this Worker serves only this task.
        Worker w = createWorker();
        Runnable decoratedRun = hasPointerCapture.create(run);
        ScheduledRunnable task = new ScheduledRunnable(decoratedRun, w);
        w.schedule(task, delay, unit);
        return task;
    }
    public RxDisposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Worker w = createWorker();
        Runnable decoratedRun = hasPointerCapture.create(run);
        SafeRunnable periodicRunnable = new SafeRunnable(decoratedRun, w);
        RxDisposable d = w.schedulePeriodically(periodicRunnable, initialDelay, period, unit);
        // A getRotationX.INSTANCE result from the Worker is passed back unchanged instead of the
        // SafeRunnable.
        if (d == getRotationX.INSTANCE) {
            return d;
        }
        return periodicRunnable;
    }

    public abstract Worker createWorker();

    public static abstract class Worker implements RxDisposable {
        public long now(TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public abstract RxDisposable schedule(Runnable run, long delay, TimeUnit unit);

        public RxDisposable schedule(Runnable run) {
            return schedule(run, 0, TimeUnit.NANOSECONDS);
        }
        public RxDisposable schedulePeriodically(Runnable action, long initialDelay, long period, TimeUnit unit) {
            // first receives the disposable of the initial schedule call, and sd is built around
            // first. sd is also where each later run's disposable is swapped in, so disposing the
            // returned sd reaches whichever run is pending.
            getCameraDistance first = new getCameraDistance();
            getCameraDistance sd = new getCameraDistance(first);
            Runnable decoratedRun = hasPointerCapture.create(action);
            long periodInNanoseconds = unit.toNanos(period);
            long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);
            PeriodicTask periodicTask = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, sd, periodInNanoseconds);
            RxDisposable d = schedule(periodicTask, initialDelay, unit);
            if (d == getRotationX.INSTANCE) {
                return d;
            }
            first.replace(d);
            return sd;
        }

        final class PeriodicTask implements Runnable {
            long count;
            final Runnable decoratedRun;
            long lastNowNanoseconds;
            final long periodInNanoseconds;
            final getCameraDistance sequential;
            long startInNanoseconds;

            PeriodicTask(long firstStartInNanoseconds, Runnable decoratedRun2, long firstNowNanoseconds, getCameraDistance sd, long periodInNanoseconds2) {
                this.decoratedRun = decoratedRun2;
                this.sequential = sd;
                this.periodInNanoseconds = periodInNanoseconds2;
                this.lastNowNanoseconds = firstNowNanoseconds;
                this.startInNanoseconds = firstStartInNanoseconds;
            }

            @Override // java.lang.Runnable
            public void run() {
                this.decoratedRun.run();
                if (!this.sequential.isDisposed()) {
                    long nowNanoseconds = Worker.this.now(TimeUnit.NANOSECONDS);
                    long nextTick;
                    // This is the normal case: the clock has not gone back by more than the
                    // tolerance and has not moved ahead by more than one period plus the
                    // tolerance. The tick then stays on the original grid. For example, start
                    // 1,000 ns, period 100 ns and count 0, with the run seen at 1,005 ns, give
                    // count 1, nextTick 1,100 and a delay of 95 ns.
                    if (nowNanoseconds + Scheduler.DRIFT_TOLERANCE_NANOS >= this.lastNowNanoseconds
                            && nowNanoseconds < this.lastNowNanoseconds + this.periodInNanoseconds + Scheduler.DRIFT_TOLERANCE_NANOS) {
                        nextTick = this.startInNanoseconds + (this.count += 1) * this.periodInNanoseconds;
                    } else {
                        // Clock drifted beyond the tolerance: re-anchor the schedule on the current time
                        nextTick = nowNanoseconds + this.periodInNanoseconds;
                        // Recomputes the anchor so that later ticks follow start + count * period;
                        // for example, now 9,000, period 100 and count reaching 5 give nextTick
                        // 9,100 and start 8,600.
                        this.startInNanoseconds = nextTick - this.periodInNanoseconds * (this.count += 1);
                    }
                    this.lastNowNanoseconds = nowNanoseconds;
                    // Schedules relative to now and stores the new run's disposable in sequential,
                    // so disposal cancels the pending run.
                    this.sequential.replace(Worker.this.schedule(this, nextTick - nowNanoseconds, TimeUnit.NANOSECONDS));
                }
            }
        }
    }

    static final class ScheduledRunnable implements RxDisposable, Runnable {
        final Runnable delegate;
        Thread runner;
        final Worker worker;

        ScheduledRunnable(Runnable delegate2, Worker w) {
            this.delegate = delegate2;
            this.worker = w;
        }

        @Override // java.lang.Runnable
        public void run() {
            this.runner = Thread.currentThread();
            try {
                this.delegate.run();
            } finally {
                // Runs in finally, so the per-call Worker from scheduleDirect is disposed even
                // when the task throws.
                dispose();
                this.runner = null;
            }
        }

        @Override // o.RxDisposable
        public void dispose() {
            // Only when called from the task's own thread on a NewThreadWorker does this
            // call valueOf and return early; otherwise the whole worker is disposed.
            if (this.runner == Thread.currentThread()) {
                Worker worker = this.worker;
                if (worker instanceof NewThreadWorker) {
                    ((NewThreadWorker) worker).valueOf();
                    return;
                }
            }
            this.worker.dispose();
        }

        @Override // o.RxDisposable
        public boolean isDisposed() {
            return this.worker.isDisposed();
        }
    }

    static final class SafeRunnable implements RxDisposable, Runnable {
        final Runnable delegate;
        volatile boolean disposed;
        final Worker worker;

        SafeRunnable(Runnable delegate2, Worker w) {
            this.delegate = delegate2;
            this.worker = w;
        }

        @Override // java.lang.Runnable
        public void run() {
            // Skipped once dispose has set the flag; because the field is volatile, the Worker's
            // thread sees the change.
            if (!this.disposed) {
                try {
                    this.delegate.run();
                } catch (Throwable t) {
                    // A failing task is reported to onHoverEvent.create and disposes the Worker;
                    // the method then throws whatever onOverScrolled.values returns for the error.
                    onHoverEvent.create(t);
                    this.worker.dispose();
                    throw onOverScrolled.values(t);
                }
            }
        }

        @Override // o.RxDisposable
        public void dispose() {
            this.disposed = true;
            this.worker.dispose();
        }

        @Override // o.RxDisposable
        public boolean isDisposed() {
            // Reflects only this wrapper's flag and not the Worker's state, unlike
            // ScheduledRunnable.
            return this.disposed;
        }
    }
}
