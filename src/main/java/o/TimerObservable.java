/*
 * Observable that emits the values from start through end, one per period after initialDelay, and
 * then completes. For example, start 3 and end 5 emit 3, 4 and 5, then onComplete. Scheduling and
 * resource ownership follow the same path as the periodic emitter: the observer gets the emitter
 * first, then the worker or direct task handle is attached to it.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long>
{
    final TimeUnit unit;
    final long period;
    final Scheduler scheduler;
    final long initialDelay;
    final long start;
    final long end;

    public TimerObservable(final long start, final long end, final long initialDelay, final long period, final TimeUnit unit, final Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.start = start;
        this.end = end;
    }

    @Override
    public void subscribeActual(final Observer<? super Long> observer) {
        final TimerEmitter schedules = new TimerEmitter(observer, this.start, this.end);
        observer.onSubscribe(schedules);
        final Scheduler scheduler = this.scheduler;
        // A startDrag scheduler gets its own worker bound to the emitter; otherwise the direct
        // periodic task handle is attached.
        if (scheduler instanceof startDrag) {
            final Scheduler.Worker worker = scheduler.createWorker();
            schedules.setResource(worker);
            worker.schedulePeriodically(schedules, this.initialDelay, this.period, this.unit);
        }
        else {
            schedules.setResource(scheduler.schedulePeriodicallyDirect(schedules, this.initialDelay, this.period, this.unit));
        }
    }

    static final class TimerEmitter extends AtomicReference<Disposable> implements Disposable, Runnable
    {
        private static final long serialVersionUID = 1891866368734007884L;
        final Observer<? super Long> downstream;
        final long end;
        long count;

        /**
         * The count parameter takes the range's start value, and it is the first value emitted.
         */
        TimerEmitter(final Observer<? super Long> downstream, final long count, final long end) {
            this.downstream = downstream;
            this.count = count;
            this.end = end;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return this.get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            if (!this.isDisposed()) {
                final long count = this.count;
                this.downstream.onNext(count);
                // Completion needs count to equal end exactly, stepping by one from start; with
                // start 3 and end 5 the third tick emits 5 and ends the stream.
                if (count == this.end) {
                    // Disposing before onComplete stops the periodic task, and the isDisposed
                    // check drops any tick already in flight.
                    DisposableHelper.dispose(this);
                    this.downstream.onComplete();
                    return;
                }
                this.count = count + 1L;
            }
        }

        public void setResource(final Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }
    }
}
