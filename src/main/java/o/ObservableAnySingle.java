/*
 * Runs the same predicate check as ObservableAny but delivers to a single-value observer. It calls
 * onSuccess(true) at the first matching item and onSuccess(false) when the source completes
 * without one. Source errors and predicate exceptions go to onError.
 */
package o;

public final class ObservableAnySingle<T> extends dispatchDisplayHint<Boolean> implements resetPivot<Boolean> {
    final dispatchCapturedPointerEvent<T> source;
    final getMeasuredHeight<? super T> predicate;
    public ObservableAnySingle(dispatchCapturedPointerEvent<T> source, getMeasuredHeight<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void create(dispatchVisibilityChanged<? super Boolean> observer) {
        this.source.subscribe(new PredicateObserver<>(observer, this.predicate));
    }

    @Override
    public dispatchFinishTemporaryDetach<Boolean> create() {
        // Builds the stream form of the same check from the same source and predicate, using
        // ObservableAny.
        return hasPointerCapture.invokeSuspend(new ObservableAny<>(this.source, this.predicate));
    }

    static final class PredicateObserver<T> implements onDisplayHint<T>, RxDisposable {
        final dispatchVisibilityChanged<? super Boolean> downstream;
        final getMeasuredHeight<? super T> predicate;
        RxDisposable upstream;
        /**
         * Terminal flag with the same role as done in ObservableAny: once it is set, later items,
         * completion and errors are not forwarded downstream.
         */
        boolean create;
        PredicateObserver(dispatchVisibilityChanged<? super Boolean> downstream, getMeasuredHeight<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(RxDisposable d) {
            if (setRotationY.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (this.create) {
                return;
            }
            boolean b;
            try {
                // A throwing predicate disposes the upstream before the error goes out through
                // onError, which also sets the flag.
                b = this.predicate.invoke(value);
            } catch (Throwable ex) {
                onHoverEvent.create(ex);
                this.upstream.dispose();
                onError(ex);
                return;
            }
            if (b) {
                // The flag is set before disposing and calling onSuccess, so no later onNext or
                // onComplete can produce a second result.
                this.create = true;
                this.upstream.dispose();
                this.downstream.onSuccess(true);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.create) {
                // Errors that arrive after a result go to hasPointerCapture.values instead of to
                // the downstream, which has already had its terminal signal.
                hasPointerCapture.values(e);
                return;
            }
            this.create = true;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!this.create) {
                this.create = true;
                // Example: a source that completes after 1, 2, 3 with predicate x > 5 yields
                // onSuccess(false).
                this.downstream.onSuccess(false);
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
