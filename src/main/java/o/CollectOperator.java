/*
 * Gathers every element of a stream source into one collection and emits that collection as a
 * single result when the source completes. subscribeInternal builds a fresh collection for each
 * subscriber from the supplier. It then subscribes a CollectSubscriber, which adds each element,
 * hands the collection downstream on completion and drops it on error. fuseToStream gives a
 * stream-shaped form of the same collect step, built from the same source and supplier and passed
 * through the assembly hooks.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectOperator<T, U extends Collection<? super T>> extends SingleResult<U>
        implements FusibleToStream<U> {

    final StreamSource<T> source;

    final Callable<U> collectionSupplier;

    public CollectOperator(StreamSource<T> source, final int capacity) {
        this.source = source;
        // The supplier comes from FunctionHelpers.arrayListSupplier, called with the caller's
        // capacity.
        this.collectionSupplier = FunctionHelpers.arrayListSupplier(capacity);
    }

    public CollectOperator(StreamSource<T> source,
                           Callable<U> collectionSupplier) {
        this.source = source;
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public void subscribeInternal(ResultObserver<? super U> subscriber) {
        U coll;
        try {
            // Rejecting a null here turns it into an error for the subscriber, instead of a
            // failure on the first collection.add in onNext.
            coll = ObjectChecks.requireNonNull(collectionSupplier.call(),
                    "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            // Fatal throwables are rethrown. Any other failure is sent to the subscriber through
            // EmptyHandle.error, and the source is never subscribed.
            ErrorHelpers.throwIfFatal(e);
            EmptyHandle.error(e, subscriber);
            return;
        }

        source.subscribe(new CollectSubscriber<T, U>(subscriber, coll));
    }

    @Override
    public EventStream<U> fuseToStream() {
        return Hooks.onAssembly(new StreamToList<T, U>(source, collectionSupplier));
    }

    static final class CollectSubscriber<T, U extends Collection<? super T>> implements StreamObserver<T>, DisposableHandle {

        final ResultObserver<? super U> downstream;

        DisposableHandle upstream;

        U collection;

        CollectSubscriber(ResultObserver<? super U> downstream, U collection) {
            this.downstream = downstream;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // Only a handle accepted by DisposalHelpers.validate is stored and announced
            // downstream, so dispose and isDisposed rely on onSubscribe having run first.
            if (DisposalHelpers.validate(upstream, d)) {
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
            collection.add(t);
        }

        @Override
        public void onError(Throwable t) {
            // Dropping the reference releases the partially filled collection before the error is
            // forwarded.
            collection = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {

            U c = collection;
            // The field is cleared before emitting, so the subscriber no longer holds the
            // collection once it has been handed downstream.
            collection = null;
            downstream.onSuccess(c);
        }
    }
}
