/*
 * Turns every upstream signal into a Notification item. Values become onNext notifications, and an
 * error or completion becomes one last notification item followed by a normal completion, so
 * downstream never sees onError. The inner observer sits between source and downstream and is also
 * the downstream's disposable.
 */
package o;

public final class MaterializeObservable<T> extends AbstractObservableWithUpstream<T, Notification<T>> {

    public MaterializeObservable(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Notification<T>> observer) {
        source.subscribe(new MaterializeObserver<T>(observer));
    }

    static final class MaterializeObserver<T> implements Observer<T>, Disposable {
        final Observer<? super Notification<T>> downstream;

        Disposable upstream;

        MaterializeObserver(Observer<? super Notification<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts d only if no upstream is set yet, so a second subscription is
            // rejected and never reaches downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(Notification.createOnNext(t));
        }

        @Override
        public void onError(Throwable t) {
            Notification<T> notification = Notification.createOnError(t);

            // For example, an error after items 1 and 2 gives onNext(1), onNext(2), onNext(error
            // notification), then onComplete.
            downstream.onNext(notification);
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            Notification<T> notification = Notification.createOnComplete();

            downstream.onNext(notification);
            downstream.onComplete();
        }
    }
}
