/*
 * Delays each source item by a fixed time. DelayObserver stamps each item with the scheduler's
 * clock as it arrives, queues the stamp and value as a pair, and a drain loop sends on head items
 * whose stamp is at least the delay old. The AtomicInteger base serves as a work-in-progress
 * counter, so only one thread drains at a time and signals that arrive during a pass trigger
 * another pass. onNext, onError, onComplete and dispose all funnel into that counter, and the
 * delayError flag picks whether an error waits behind queued items or skips them.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableDelay<T> extends SourceObservable<T, T> {
    final boolean delayError;
    final long delay;
    final int bufferSize;
    final Scheduler scheduler;
    final TimeUnit unit;
    public ObservableDelay(ObservableSource<T> source,
                           long delay,
                           TimeUnit unit,
                           Scheduler scheduler,
                           int bufferSize,
                           boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer)
    {
        // Each subscriber gets its own DelayObserver wrapping it, so queue and counter are never
        // shared.
        source.subscribe(new DelayObserver<T>(observer, delay, unit, scheduler, bufferSize, delayError));
    }

    static final class DelayObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = -5677354903406201275L;
        final Observer<? super T> downstream;
        final long time;
        final TimeUnit unit;
        final Scheduler scheduler;
        /**
         * Holds two entries per item, timestamp then value, which drain must read in that order.
         */
        final SpscQueue<Object>queue;
        final boolean delayError;
        Disposable upstream;
        /**
         * Written before the volatile done flag, so a drain that sees done also sees the error.
         */
        Throwable error;
        volatile boolean cancelled;
        volatile boolean done;
        DelayObserver(Observer<? super T> actual, long delay, TimeUnit unit, Scheduler scheduler, int bufferSize, boolean delayError) {
            this.downstream = actual;
            this.time = delay;
            this.unit = unit;
            this.scheduler = scheduler;
            this.queue = new SpscQueue<Object>(bufferSize);
            this.delayError = delayError;
        }
        @Override
        public void onSubscribe(Disposable disposable) {
            // Accepts only the first upstream Disposable; downstream then receives this observer
            // as its handle.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                downstream.onSubscribe(this);
            }
        }
        @Override
        public void onNext(T value) {
            // The stamp is taken on arrival in the configured unit, the same unit drain compares
            // against.
            queue.offer(scheduler.now(unit), value);
            drain();
        }
        @Override
        public void onError(Throwable error) {
            this.error = error;
            this.done = true;
            drain();
        }
        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }
        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                upstream.dispose();

                // Clears only if no drain is running; a running drain sees cancelled on its next
                // pass and clears there.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }
        @Override
        public boolean isDisposed() {
            return cancelled;
        }
        void drain() {
            // Only the caller that moves the counter off zero drains; the others just raise it so
            // the active loop goes around again.
            if (getAndIncrement () != 0) return;
            final Observer<? super T> actual = this.downstream;
            final SpscQueue<Object>queue = this.queue;
            final boolean delayError = this.delayError;
            final TimeUnit unit = this.unit;
            final Scheduler scheduler = this.scheduler;
            final long time = this.time;

            int missed = 1;

            for (;;) {
                if (cancelled) {
                    queue.clear();
                    break;
                }

                boolean d = this.done;
                Long ts = (Long)queue.peekTime();

                boolean empty = ts == null;
                long now = scheduler.now(unit);

                // entries younger than the window are held back
                if (!empty) {
                    // Head is ready once now - time reaches its stamp: with time 100 and stamp 50,
                    // at now 120 the test 50 > 20 holds it back, at now 160 the test 50 > 60 fails
                    // and it is emitted.
                    empty = (ts > now - time);
                }

                if (d) {
                    if (delayError) {
                        if (empty) {
                            Throwable e = error;
                            if (e != null) {
                                actual.onError(e);
                            } else {
                                actual.onComplete();
                            }
                            break;
                        }
                    } else {
                        // Without delayError an error is sent at once and the queued items are
                        // dropped.
                        Throwable e = error;
                        if (e != null) {
                            queue.clear();
                            actual.onError(e);
                            break;
                        } if (empty) {
                            actual.onComplete();
                            break;
                        }
                    }
                }

                if (empty) {
                    // Subtracts the passes already counted; a nonzero result means new signals
                    // came in, so the loop runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    // first poll drops the timestamp, second yields the value
                    queue.poll();
                    @SuppressWarnings("unchecked")
                    T value = (T)(queue.poll());
                    actual.onNext(value);
                }
            }
        }
    }
}
