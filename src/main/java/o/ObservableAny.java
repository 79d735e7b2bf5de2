/*
 * Turns a source into a one-item Boolean stream: true as soon as an item satisfies the predicate,
 * and false if the source completes with no match. A match disposes the upstream and completes at
 * once. A predicate exception disposes the upstream and is reported as the error.
 */
package o;

public final class ObservableAny<T> extends getLocalVisibleRect<T, Boolean> {
    final getMeasuredHeight<? super T> predicate;

    public ObservableAny(dispatchCapturedPointerEvent<T> source, getMeasuredHeight<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(onDisplayHint<? super Boolean> observer) {
        this.create.subscribe(new PredicateObserver<>(observer, this.predicate));
    }

    static final class PredicateObserver<T> implements onDisplayHint<T>, RxDisposable {
        final onDisplayHint<? super Boolean> downstream;
        final getMeasuredHeight<? super T> predicate;
        RxDisposable upstream;
        boolean done;
        PredicateObserver(onDisplayHint<? super Boolean> downstream, getMeasuredHeight<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(RxDisposable d) {
            if (setRotationY.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // done is set on every terminal path, so any items that still arrive after a match or
            // an error are dropped.
            if (this.done) {
                return;
            }
            boolean b;
            try {
                b = predicate.invoke(t);
            } catch (Throwable ex) {
                onHoverEvent.create(ex);
                upstream.dispose();
                // Going through onError sets done, so the downstream sees this error only once.
                onError(ex);
                return;
            }
            if (b) {
                // Example with predicate x > 4 and items 1, 5, 7: item 5 emits true and completes,
                // and item 7 is ignored.
                this.done = true;
                upstream.dispose();
                downstream.onNext(true);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                // A late error is not sent downstream; it goes to hasPointerCapture.values
                // instead.
                hasPointerCapture.values(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                // An empty source, or one with no matching item, yields false.
                this.downstream.onNext(false);
                this.downstream.onComplete();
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
    }
}
