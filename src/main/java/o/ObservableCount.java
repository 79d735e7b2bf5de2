/*
 * Emits one value to a single observer once the source completes: the number of items it saw. A
 * source error is passed on in place of the count. The inner observer holds the running count and
 * the upstream disposable, and is also the disposable handed downstream. fuseToObservable offers
 * the same count as an observable.
 */
package o;

/**
 * Counts the items of the source and emits the count when the source completes.
 *
 * @param <T> the source value type
 */
public final class ObservableCount<T> extends Single<Long> implements FuseToObservable<Long> {

    final ObservableSource<T> source;

    public ObservableCount(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> observer) {
        source.subscribe(new CountObserver(observer));
    }

    @Override
    public Observable<Long> fuseToObservable()  {
        return RxJavaPlugins.onAssembly(new ObservableCountImpl(source));
    }

    static final class CountObserver implements Observer<Object>, Disposable {

        final SingleObserver<? super Long> downstream;

        Disposable upstream;

        /**
         * A plain long with no synchronization, relying on the observer contract that calls arrive
         * one at a time; three items then completion yield onSuccess(3), and an empty source
         * yields 0.
         */
        long count;

        CountObserver(SingleObserver<? super Long> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            // Swapping in the DISPOSED marker drops the finished upstream, so isDisposed reports
            // true from then on.
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(count);
        }
    }
}
