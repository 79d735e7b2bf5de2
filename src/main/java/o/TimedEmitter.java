/*
 * Observable that emits 0, 1, 2, … first after initialDelay and then every period in unit, until
 * the subscriber disposes. subscribeActual hands the emitter to the observer before scheduling,
 * then attaches the scheduled work as the emitter's resource, so disposing the emitter also
 * disposes that work.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimedEmitter extends Observable<Long>
{
    final long period;
    final long initialDelay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public TimedEmitter(final long initialDelay, final long period, final TimeUnit unit, final Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final Observer<? super Long> observer) {
        final Emitter emitter = new Emitter(observer);
        observer.onSubscribe(emitter);
        final Scheduler scheduler = this.scheduler;
        // A startDrag scheduler gets a dedicated worker owned by the emitter; any other scheduler
        // runs the task directly, and its returned handle is stored.
        if (scheduler instanceof startDrag) {
            final Scheduler.Worker worker = scheduler.createWorker();
            emitter.setResource(worker);
            worker.schedulePeriodically(emitter, this.initialDelay, this.period, this.unit);
        }
        else {
            emitter.setResource(scheduler.schedulePeriodicallyDirect(emitter, this.initialDelay, this.period, this.unit));
        }
    }

    /**
     * Keeps its scheduled resource in itself as an AtomicReference; DISPOSED there marks the
     * subscription as ended.
     */
    static final class Emitter extends AtomicReference<Disposable> implements Disposable, Runnable
    {
        private static final long serialVersionUID = 346773832286157679L;
        final Observer<? super Long> downstream;
        long count;

        Emitter(final Observer<? super Long> downstream) {
            this.downstream = downstream;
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
            // Ticks that arrive after disposal are dropped. count starts at 0 and is
            // post-incremented, so the ticks emit 0, 1, 2 in turn.
            if (this.get() != DisposableHelper.DISPOSED) {
                this.downstream.onNext(this.count++);
            }
        }

        public void setResource(final Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }
    }
}
