/*
 * Turns a Source into a blocking Iterable; each iterator() call builds a fresh one-slot
 * subscriber, so each iteration subscribes again. The iterator subscribes lazily on its first
 * fetch. After that, each fetch marks one element as requested and blocks on the subscriber's
 * queue for the next Notification. An onNext notification becomes the current element and
 * completion ends the iteration. An error is stored and rethrown, wrapped, on this call and on
 * later hasNext and next calls.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class BlockingIterable<T> implements Iterable<T> {
    final Source<T> source;

    public BlockingIterable(final Source<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingSubscriber<T> subscriber = new BlockingSubscriber<>();
        return new BlockingIterator<>(source, subscriber);
    }

    static final class BlockingIterator<T> implements Iterator<T> {
        private final Source<T> source;
        private final BlockingSubscriber<T> subscriber;
        private boolean started;
        private boolean hasMore = true;
        /**
         * While false, current holds an element not yet returned by next, so hasNext answers true
         * without blocking. Repeated hasNext calls therefore don't skip elements.
         */
        private boolean needsFetch = true;
        private T current;
        private Throwable error;

        BlockingIterator(final Source<T> source, final BlockingSubscriber<T> subscriber) {
            this.source = source;
            this.subscriber = subscriber;
        }

        @Override
        public boolean hasNext() {
            if (error != null) throw ExceptionUtils.wrap(error);
            if (!hasMore) return false;
            return !needsFetch || fetch();
        }

        private boolean fetch() {
            if (!started) {
                started = true;
                // Marking the request before subscribe lets an element emitted synchronously
                // during subscribe be queued. Without it, offerNotification would drop that
                // element, because no request would yet be pending.
                subscriber.markRequested();
                new SourceObservable<>(source).subscribe(subscriber);
            }

            Notification<T> holdNotification;
            try {
                holdNotification = subscriber.takeNotification();
            } catch (InterruptedException e) {
                subscriber.dispose();
                error = e;
                throw ExceptionUtils.wrap(e);
            }

            if (holdNotification.isOnNext()) {
                needsFetch = false;
                current = holdNotification.getValue();
                return true;
            }
            hasMore = false;
            // Any terminal notification other than completion counts as an error. hasMore is
            // already false, so the stored error is all that later calls see.
            if (!holdNotification.isOnComplete()) {
                error = holdNotification.getError();
                throw ExceptionUtils.wrap(error);
            }
            return false;
        }

        @Override
        public T next() {
            if (error != null) throw ExceptionUtils.wrap(error);
            if (!hasNext()) throw new NoSuchElementException("No more elements");
            // Clears the cached element so that the next hasNext blocks for a fresh notification.
            needsFetch = true;
            return current;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read only iterator");
        }
    }

    static final class BlockingSubscriber<T> extends AbstractSubscriber {
        /**
         * With capacity one, at most one undelivered notification sits between the producer and
         * the blocked consumer.
         */
        private final BlockingQueue<Notification<T>> queue = new ArrayBlockingQueue<>(1);

        /**
         * Set to 1 when the consumer asks for an element. offerNotification swaps it back to 0, so
         * each request admits a single onNext.
         */
        final AtomicInteger requested = new AtomicInteger();

        @Override
        public void onNext(final Object t) {
            offerNotification((Notification<T>) t);
        }

        @Override
        public void onError(final Throwable e) {
            ErrorSink.report(e);
        }

        @Override
        public void onComplete() {

        }

        /**
         * An onNext is queued only if a request is pending, and getAndSet(0) uses that request up;
         * terminal notifications always pass. If the slot is full, the queued item is polled and
         * the offer retried, and a polled terminal item replaces the incoming one. Example: the
         * queue holds onComplete and an onNext arrives with a request pending. The offer fails,
         * onComplete is polled and kept, and it is offered again.
         */
        public void offerNotification(Notification<T> notification) {
            if (requested.getAndSet(0) == 1 || !notification.isOnNext()) {
                // need to loop it as it might be a consumer is awaiting for next element.
                while (!queue.offer(notification)) {

                    Notification<T> temp = queue.poll();
                    // if however it's not take lets preserve it if it's value is onError/onComplete.
                    // if it's notification is OnNext then lets replace it with most recent notification.
                    if (temp != null && !temp.isOnNext()) {
                        notification = temp;
                    }
                }
            }
        }

        /**
         * Marks a request before waiting so that the producer may hand over the next onNext.
         * Threads.checkpoint runs before the blocking take.
         */
        public Notification<T> takeNotification() throws InterruptedException {
            markRequested();
            Threads.checkpoint();
            return queue.take();
        }

        void markRequested() {
            requested.set(1);
        }
    }
}
