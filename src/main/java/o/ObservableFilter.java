/*
 * Forwards only the items the predicate accepts, by wrapping each downstream observer in a
 * FilterObserver that is subscribed to the upstream source.
 */
package o;

public final class ObservableFilter<T> extends getLocalVisibleRect<T, T> {
    final getMeasuredHeight<? super T> predicate;

    public ObservableFilter(dispatchCapturedPointerEvent<T> source, getMeasuredHeight<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(onDisplayHint<? super T> observer) {
        this.create.subscribe(new FilterObserver<>(observer, this.predicate));
    }

    static final class FilterObserver<T> extends hasOverlappingRendering<T, T> {
        final getMeasuredHeight<? super T> predicate;

        FilterObserver(onDisplayHint<? super T> actual, getMeasuredHeight<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // On the push path, where values is zero, the predicate runs here and rejected items
            // are dropped. Otherwise null is forwarded and items are filtered when the downstream
            // calls poll.
            if (this.values == 0) {
                boolean b;
                try {
                    b = this.predicate.invoke(t);
                } catch (Throwable e) {
                    // A predicate exception is passed to create(e), and the item is not forwarded.
                    this.create(e);
                    return;
                }

                if (b) {
                    this.invoke.onNext(t);
                }
            } else {
                this.invoke.onNext((T)null);
            }

        }

        @Override
        public int requestFusion(int mode) {
            return this.values(mode);
        }

        @Override
        public T poll() throws Exception {
            Object v;
            // Keeps pulling and discarding rejected items until one passes or upstream returns
            // null, which is returned as is. For example, with queue 1, 2, 3 and an even-only
            // predicate, 1 is discarded and 2 is returned.
            do {
                v = this.create.poll();
            } while(v != null && !this.predicate.invoke((T) v));

            return (T) v;
        }
    }
}
