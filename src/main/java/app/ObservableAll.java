/*
 * Reduces a source stream to one Boolean telling whether every item passes the predicate. Each
 * subscription wraps the downstream observer in an AllObserver that tests items as they arrive.
 * The first failing item disposes upstream and emits false. Normal completion emits true, so an
 * empty source yields true. A predicate exception disposes upstream and is forwarded as an error.
 * The done flag keeps a second terminal result from reaching downstream.
 */
package app;

public final class ObservableAll<T> extends SingleOperator<T, Boolean> {
    final Predicate<? super T> predicate;

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        this.source.subscribe(new AllObserver(observer, this.predicate));
    }

    static final class AllObserver<T> implements Disposable, Observer<T> {
        boolean done;
        final Observer<? super Boolean> downstream;
        final Predicate<? super T> predicate;
        Disposable upstream;

        AllObserver(Observer<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only when DisposableUtils.validate accepts d is it stored and this observer handed
            // downstream; dispose and isDisposed then delegate to that upstream.
            if (DisposableUtils.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (this.done) {
                return;
            }
            boolean passed;
            try {
                passed = this.predicate.test(value);
            } catch (Throwable ex) {
                ErrorUtils.throwIfFatal(ex);
                this.upstream.dispose();
                onError(ex);
                return;
            }
            // Example: for items 2, 4, 5 with an even test, 5 fails, so false and completion are
            // sent, and later items or upstream completion are ignored because done is set.
            if (!passed) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(Boolean.valueOf(false));
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                // An error arriving after a result was already sent goes to Plugins instead of
                // downstream.
                Plugins.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onNext(Boolean.valueOf(true));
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

    public ObservableAll(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }
}
