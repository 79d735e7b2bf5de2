package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches every upstream item in a chain of fixed-size nodes and replays the whole stream from the
 * head to each subscriber. Upstream is subscribed only once, on the first subscriber.
 */
public final class ReplaySubject<T>
extends AbstractObservableWithUpstream<T, T>
implements Observer<T> {

    // Number of items held by each node
    final int capacity;
    final AtomicBoolean hasSubscriber;

    final AtomicReference<ReplayDisposable<T>[]> subscribers;

    /**
     * EMPTY and TERMINATED are both zero-length and are told apart only by identity, so they must
     * stay two separate instances.
     */
    static final ReplayDisposable[] EMPTY = new ReplayDisposable[0];

    static final ReplayDisposable[] TERMINATED = new ReplayDisposable[0];

    // Stream index (monotonically increasing)
    volatile long index;

    final Node<T> head;

    // tail node; size is the number of items written into it
    Node<T> tail;

    int size;

    volatile boolean done;
    Throwable error;

    /**
     * capacityHint must be at least 1, because onNext writes slot 0 of a new node of this size.
     */
    public ReplaySubject(Observable<T> source, int capacityHint) {
        super(source);
        this.capacity = capacityHint;
        this.hasSubscriber = new AtomicBoolean();
        Node<T> n = new Node<T>(capacityHint);
        this.head = n;
        this.tail = n;
        this.subscribers = new AtomicReference<ReplayDisposable<T>[]>(EMPTY);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ReplayDisposable<T> rs = new ReplayDisposable<T>(observer, this);
        observer.onSubscribe(rs);

        // Added before upstream is subscribed, so items emitted synchronously during
        // source.subscribe reach this subscriber through the loop in onNext.
        add(rs);

        // The plain get() skips the CAS once a subscriber exists. Only the CAS winner subscribes
        // upstream; every later subscriber drains what is already cached.
        if (!hasSubscriber.get() && hasSubscriber.compareAndSet(false, true)) {
            source.subscribe(this);
        } else {
            replay(rs);
        }
    }

    void add(ReplayDisposable<T> rs) {
        for (;;) {
            // read the array of subscribers, may return the global EMPTY or TERMINATED
            ReplayDisposable<T>[] a = subscribers.get();

            // if TERMINATED, we can't add any more subscribers
            if (a == TERMINATED) {
                // The caller still replays, and since done is already set, a late subscriber
                // receives all cached items and then the terminal event.
                return;
            }

            int n = a.length;
            // create a new array one larger to hold the new subscriber
            @SuppressWarnings("unchecked")
            ReplayDisposable<T>[] b = new ReplayDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = rs;

            // try setting the subscribers array to this new array
            if (subscribers.compareAndSet(a, b)) {
                break;
            }
        }
    }

    void remove(ReplayDisposable<T> rs) {
        for (;;) {
            // let's read the current subscriber array
            ReplayDisposable<T>[] a = subscribers.get();
            int n = a.length;

            // if the array is empty, there is nothing to remove
            if (n == 0) {
                return;
            }

            // find the index (0..n-1) of the subscriber in the array
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == rs) {
                    j = i;
                    break;
                }
            }

            // if the subscriber is not in the array, nothing to remove
            if (j < 0) {
                return;
            }

            ReplayDisposable<T>[] b;

            // if we are left with 1 item, this will be the end result
            if (n == 1) {
                b = EMPTY;
            } else {
                // else, we have to allocate a new array with one less slot
                b = new ReplayDisposable[n - 1];
                // copy the leading items
                System.arraycopy(a, 0, b, 0, j);
                // copy the trailing items
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            // and try swapping it out
            if (subscribers.compareAndSet(a, b)) {
                break;
            }
        }
    }

    void replay(ReplayDisposable<T> rs) {
        // This is a work-in-progress counter. Only the call that moves it from 0 to 1 drains; the
        // others just raise the count so the draining thread loops again.
        if (rs.getAndIncrement() != 0) {
            // another thread has the drain loop
            return;
        }

        // local access of the stream index to avoid repeated access
        long idx = rs.index;
        // position within the current node
        int consumed = rs.offset;
        // the node being read
        Node<T> n = rs.node;

        Observer<? super T> observer = rs.downstream;

        int sz = capacity;

        int missed = 1;

        for (;;) {

            // if the subscriber has been cancelled by
            // the time we entered here, clean up and exit
            if (rs.disposed) {
                // Releases this subscriber's node reference once it is disposed.
                rs.node = null;
                return;
            }

            boolean isdone = done;
            boolean isempty = index == idx;

            if (isdone && isempty) {
                rs.node = null;
                Throwable ex = error;
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
                return;
            }

            if (!isempty) {
                // The current node is full. Its next link was written before index was raised, so
                // it is visible here.
                if (consumed == sz) {
                    // move on to the next node
                    n = n.next;
                    consumed = 0;
                }

                // forward the next value to the underlying subscriber
                observer.onNext(n.items[consumed]);

                idx++;
                consumed++;
                continue;
            } else {
                // Saves the position so the next replay call resumes exactly where this one
                // stopped.
                rs.index = idx;
                rs.offset = consumed;
                rs.node = n;
                // Subtracts the calls handled so far. A nonzero result means more calls arrived
                // while draining, so the loop runs again.
                missed = rs.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // the upstream Disposable is not kept
    }

    @Override
    public void onNext(T t) {
        int sz = size;
        if (sz == capacity) {
            // sz equals capacity here, so every node has the same size. With capacity 16, the 17th
            // item goes into slot 0 of the second node.
            Node<T> n = new Node<T>(sz);
            n.items[0] = t;
            size = 1;
            tail.next = n;
            tail = n;
        } else {
            tail.items[sz] = t;
            size = sz + 1;
        }
        // Raised only after the item is stored, so a reader that sees the new index also finds the
        // item.
        index++;
        for (ReplayDisposable<T> rs : subscribers.get()) {
            replay(rs);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Written before the volatile done, so any reader that sees done also sees error.
        error = t;
        done = true;
        // Swapping in TERMINATED stops any further add. Every subscriber present at this point
        // gets its terminal replay.
        for (ReplayDisposable<T> rs : subscribers.getAndSet(TERMINATED)) {
            replay(rs);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        for (ReplayDisposable<T> rs : subscribers.getAndSet(TERMINATED)) {
            replay(rs);
        }
    }

    static final class ReplayDisposable<T>
    extends AtomicInteger
    implements Disposable {

        private static final long serialVersionUID = 6770240836423125754L;

        final Observer<? super T> downstream;

        final ReplaySubject<T> parent;

        long index;

        int offset;

        volatile boolean disposed;

        Node<T> node;

        ReplayDisposable(Observer<? super T> downstream, ReplaySubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
            this.node = parent.head;
        }

        @Override
        public void dispose() {
            // Setting disposed before removal makes a running drain stop at its next check.
            if (!disposed) {
                disposed = true;
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

    }

    static final class Node<T> {

        final T[] items;

        volatile Node<T> next;

        @SuppressWarnings("unchecked")
        Node(int capacityHint) {
            this.items = (T[])new Object[capacityHint];
        }

    }
}
