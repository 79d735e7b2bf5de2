/*
 * Splits a source into collections cut by a second boundary source. Items are added to the current
 * buffer. Each boundary item swaps in a new buffer from bufferSupplier and emits the filled one,
 * even when it is empty. Completion of either source emits the last buffer and completes. An error
 * from either source disposes both and is passed downstream. onNext, onComplete and emitBuffer all
 * read or replace the buffer field while synchronized on the subscriber.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ObservableBufferExactBoundary<T, U extends Collection<? super T>, B> extends getLocalVisibleRect<T, U> {
    final dispatchCapturedPointerEvent<B> other;
    final Callable<U> bufferSupplier;
    public ObservableBufferExactBoundary(dispatchCapturedPointerEvent<T> source, dispatchCapturedPointerEvent<B> other, Callable<U> bufferSupplier) {
        super(source);
        this.other = other;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void subscribeActual(onDisplayHint<? super U> observer) {
        this.create.subscribe(new CollectionSubscriber<>(new getTextAlignment<>(observer), this.bufferSupplier, this.other));
    }

    static final class OtherObserver<T, U extends Collection<? super T>, B> extends isTextDirectionResolved<B> {
        final CollectionSubscriber<T, U, B> parent;
        OtherObserver(CollectionSubscriber<T, U, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onNext(B t) {
            // The boundary item's value is ignored; every boundary item closes the current buffer.
            this.parent.emitBuffer();
        }

        @Override
        public void onError(Throwable t) {
            this.parent.onError(t);
        }

        @Override
        public void onComplete() {
            // Boundary completion finishes the whole output through the parent's onComplete.
            this.parent.onComplete();
        }
    }

    static final class CollectionSubscriber<T, U extends Collection<? super T>, B> extends getStateListAnimator implements RxDisposable {
        final Callable<U> bufferSupplier;
        final dispatchCapturedPointerEvent<B> other;
        U buffer;
        RxDisposable upstream;
        RxDisposable otherDisposable;
        CollectionSubscriber(onDisplayHint<? super U> actual, Callable<U> bufferSupplier, dispatchCapturedPointerEvent<B> other) {
            super(actual, new clearAnimation<>());
            this.bufferSupplier = bufferSupplier;
            this.other = other;
        }

        @Override
        public void onSubscribe(RxDisposable d) {
            if (setRotationY.validate(this.upstream, d)) {
                this.upstream = d;
                U b;
                try {
                    // The first buffer is made before downstream onSubscribe. If the supplier
                    // fails, the upstream is disposed, the error goes through getRotationX.error,
                    // and the boundary is never subscribed.
                    b = forceHasOverlappingRendering.create(this.bufferSupplier.call(), "The buffer supplied is null");
                } catch (Throwable ex) {
                    onHoverEvent.create(ex);
                    cancelled = true;
                    d.dispose();
                    getRotationX.error(ex, this.create);
                    return;
                }
                this.buffer = b;
                OtherObserver<T, U, B> bo = new OtherObserver<>(this);
                // otherDisposable is set before downstream onSubscribe, so a dispose during that
                // call can reach it, and the cancelled check below then skips subscribing to the
                // boundary.
                this.otherDisposable = bo;
                this.create.onSubscribe(this);
                if (!cancelled) {
                    other.subscribe(bo);
                }
            }
        }

        @Override
        public void onNext(Object value) {
            synchronized (this) {
                U b = buffer;
                // After completion the buffer is null, and any later items are dropped.
                if (b != null) {
                    b.add((T) value);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            dispose();
            this.create.onError(e);
        }

        @Override
        public void onComplete() {
            U b;
            synchronized (this) {
                b = this.buffer;
                if (b == null) {
                    return;
                }
                // Nulling the buffer inside the lock makes a second onComplete return early, for
                // example one from the boundary after the source has completed. It also stops
                // emitBuffer from swapping buffers.
                buffer = null;
            }
            ((getTransitionAlpha) this.valueOf).offer(b);
            done = true;
            if (create()) {
                QueueDrainHelper.values(this.valueOf, this.create, false, this, this);
            }
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                otherDisposable.dispose();
                this.upstream.dispose();
                if (create()) {
                    this.valueOf.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        void emitBuffer() {
            U next;
            try {
                // The replacement buffer is obtained outside the lock. If the supplier fails,
                // everything is disposed and the current buffer is dropped.
                next = forceHasOverlappingRendering.create(this.bufferSupplier.call(), "The buffer supplied is null");
            } catch (Throwable ex) {
                onHoverEvent.create(ex);
                dispose();
                this.create.onError(ex);
                return;
            }
            U b;
            synchronized (this) {
                b = buffer;
                if (b == null) {
                    return;
                }
                buffer = next;
            }
            // Example: items 1, 2, 3, then a boundary item, then 4 and source completion emit [1,
            // 2, 3] and then [4].
            invoke(b, false, this);
        }

        @Override public void valueOf(onDisplayHint onDisplayHint, Object o) {
            create((onDisplayHint<? super U>) onDisplayHint, (U) o);
        }
        public void create(onDisplayHint<? super U> v, U mm) {
            this.create.onNext(mm);
        }
    }
}
