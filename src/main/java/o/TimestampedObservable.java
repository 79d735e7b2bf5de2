/*
 * Wraps an upstream event source so that each item reaches the subscriber paired with the time
 * since the previous item, or since subscription for the first item. subscribeActual adds one
 * observer per subscriber that reads the clock in the configured unit. Disposal requests and
 * terminal events go straight through to upstream and downstream.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class TimestampedObservable<T>
        extends UpstreamObservable<T, TimedValue<T>> {
    final TimeSource clock;
    final TimeUnit unit;

    public TimestampedObservable(
            EventSource<T> source, TimeUnit timeUnit,
            TimeSource timeSource) {
        super(source);
        this.clock = timeSource;
        this.unit = timeUnit;
    }

    @Override
    public void subscribeActual(
            EventObserver<? super TimedValue<T>> observer) {
        this.source.subscribe(
                new TimestampedObserver<>(observer, this.unit, this.clock));
    }

    static final class TimestampedObserver<T>
            implements EventObserver<T>, DisposableHandle {
        /**
         * Clock reading taken at subscription and again at each item; each onNext measures its gap
         * from this value.
         */
        long lastTime;
        final EventObserver<? super TimedValue<T>>
                downstream;
        final TimeSource clock;
        final TimeUnit unit;
        DisposableHandle upstream;

        TimestampedObserver(
                EventObserver<? super TimedValue<T>> observer,
                TimeUnit timeUnit, TimeSource timeSource) {
            this.downstream = observer;
            this.clock = timeSource;
            this.unit = timeUnit;
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            // Proceeds only when the validator accepts the new handle against the current one. The
            // clock is read before downstream gets onSubscribe, so an item sent during that call
            // already has a base time.
            if (DisposableValidator
                    .validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.lastTime = this.clock.now(this.unit);
                // Passes this object, not the upstream handle, so downstream disposal goes through
                // this observer's dispose.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            // Example: with lastTime 100 and now 130, the item carries a gap of 30 in the
            // configured unit, and lastTime becomes 130 for the next item.
            long now = this.clock.now(this.unit);
            long l = this.lastTime;
            this.lastTime = now;
            this.downstream.onNext(
                    new TimedValue<>(t, now - l, this.unit));
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
