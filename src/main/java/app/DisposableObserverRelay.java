/*
 * Passes events from an upstream source to a downstream observer while holding two disposables:
 * the upstream subscription, and a separately set resource kept in this object's own reference.
 * Terminal events dispose both before they are forwarded.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserverRelay<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -8612022020200669122L;
    final Observer<? super T> downstream;
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public boolean isDisposed() {
        return this.upstream.get() == DisposableUtils.DISPOSED;
    }

    public DisposableObserverRelay(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Downstream only sees onSubscribe when setOnce reports success.
        if (DisposableUtils.setOnce(this.upstream, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dispose();
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        dispose();
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Both the upstream subscription and the resource are released, but isDisposed only checks
        // the upstream one.
        DisposableUtils.dispose(this.upstream);
        DisposableUtils.dispose(this);
    }

    public void setResource(Disposable disposable) {
        DisposableUtils.set(this, disposable);
    }
}
