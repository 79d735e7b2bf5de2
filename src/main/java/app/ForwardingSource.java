/*
 * Wraps an upstream source so that a subscriber receives only how the stream ends. Every item is
 * dropped, while onError and onComplete pass straight through. Disposal and the disposed check are
 * forwarded to the upstream handle that arrives in onSubscribe.
 */
package app;

public final class ForwardingSource<T> extends StreamWithUpstream<T, T> {
    public ForwardingSource(StreamSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(new ForwardingObserver(observer));
    }

    static final class ForwardingObserver<T> implements StreamObserver<T>, DisposableResource {

        final StreamObserver<? super T> downstream;
        DisposableResource upstream;


        ForwardingObserver(StreamObserver<? super T> observer) {
            this.downstream = observer;
        }

        /**
         * The wrapper, not the raw upstream handle, is passed downstream, so downstream disposal
         * goes through dispose below.
         */
        @Override // app.StreamObserver
        public void onSubscribe(DisposableResource disposable) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }

        @Override // app.StreamObserver
        public void onNext(T t) {
        }

        @Override // app.StreamObserver
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // app.StreamObserver
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override // app.DisposableResource
        public void dispose() {
            // Relies on onSubscribe having stored the handle first; upstream is null before that.
            this.upstream.dispose();
        }

        @Override // app.DisposableResource
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
