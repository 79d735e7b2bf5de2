/*
 * Reduces a stream to one result by remembering only the latest item. On completion it delivers
 * that item, or the default when no item arrived, or a NoSuchElementException when there is
 * neither. Errors are passed through unchanged, and disposal is forwarded to the upstream handle.
 */
package app;

import java.util.NoSuchElementException;

public final class SingleWithDefault<T> extends SingleStream<T> {
    final StreamSource<T> source;
    final T defaultValue;

    public SingleWithDefault(StreamSource<T> source, T t) {
        this.source = source;
        this.defaultValue = t;
    }

    @Override // app.SingleStream
    public void subscribeActual(SingleResultObserver<? super T> observer) {
        this.source.subscribe(new DefaultObserver(observer, this.defaultValue));
    }

    static final class DefaultObserver<T> implements StreamObserver<T>, DisposableResource {

        final SingleResultObserver<? super T> downstream;
        final T defaultValue;
        DisposableResource upstream;
        T value;


        DefaultObserver(SingleResultObserver<? super T> observer, T t) {
            this.downstream = observer;
            this.defaultValue = t;
        }

        @Override // app.DisposableResource
        public void dispose() {
            this.upstream.dispose();
            // Swapping in the DISPOSED marker is what makes isDisposed report true afterwards.
            this.upstream = DisposableStates.DISPOSED;
        }

        @Override // app.DisposableResource
        public boolean isDisposed() {
            return this.upstream == DisposableStates.DISPOSED;
        }

        @Override // app.StreamObserver
        public void onSubscribe(DisposableResource disposable) {
            // Downstream is notified only when DisposableStates.validate accepts the new handle
            // against the one already held.
            if (DisposableStates.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // app.StreamObserver
        public void onNext(T t) {
            // Each item overwrites the previous one, so the last wins. For example, items 1, 2, 3
            // followed by completion produce onSuccess(3).
            this.value = t;
        }

        @Override // app.StreamObserver
        public void onError(Throwable th) {
            // Marks the observer terminated and drops any held item before the error is forwarded.
            this.upstream = DisposableStates.DISPOSED;
            this.value = null;
            this.downstream.onError(th);
        }

        @Override // app.StreamObserver
        public void onComplete() {
            this.upstream = DisposableStates.DISPOSED;
            T t = this.value;
            // A null item is treated the same as no item, so the default or the error path is
            // taken.
            if (t != null) {
                this.value = null;
                this.downstream.onSuccess(t);
                return;
            }
            T t2 = this.defaultValue;
            if (t2 != null) {
                this.downstream.onSuccess(t2);
            } else {
                // With no item and a null default, completion becomes an error rather than a
                // success.
                this.downstream.onError(new NoSuchElementException());
            }
        }
    }
}
