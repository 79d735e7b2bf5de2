/*
 * Publishes events to listeners keyed by event class, each listener with its own Executor. Until
 * the no-argument valueOf() is called, published events are held in a queue. That call takes the
 * queue, sets it to null and replays each event; after that, events go straight to listeners.
 * Registration, lookup and the queue switch all synchronize on this object, while listeners run
 * outside the lock on their executors.
 */
package o;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class ComponentEventBus implements claimOrder, handleEvent {
    /**
     * The inner map is a ConcurrentHashMap, so its entries can be iterated outside the lock.
     * Registering the same listener again replaces its executor.
     */
    private final Map<Class<?>, ConcurrentHashMap<get_internalPerimeterX_release<Object>, Executor>> listeners = new HashMap();
    /**
     * A null queue means buffering has ended and events are delivered at once.
     */
    private Queue<PXTimeoutInterceptor<?>> queue = new ArrayDeque();
    private final Executor executor;

    ComponentEventBus(Executor executor2) {
        this.executor = executor2;
    }

    public void valueOf(final PXTimeoutInterceptor<?> pXTimeoutInterceptor) {
        // The queue is checked under the lock, so an event cannot be queued after the drain in
        // valueOf() has taken the queue.
        synchronized (this) {
            if (this.queue != null) {
                this.queue.add(pXTimeoutInterceptor);
                return;
            }
        }
        // Each listener is handed to its own executor, so delivery order across listeners depends
        // on those executors.
        for (final Map.Entry<get_internalPerimeterX_release<Object>, Executor> entry : create(pXTimeoutInterceptor)) {
            entry.getValue().execute(() -> ((get_internalPerimeterX_release) entry.getKey()).values(pXTimeoutInterceptor));
        }
    }

    private Set<Map.Entry<get_internalPerimeterX_release<Object>, Executor>> create(PXTimeoutInterceptor<?> pXTimeoutInterceptor) {
        Set<Map.Entry<get_internalPerimeterX_release<Object>, Executor>> set;
        synchronized (this) {
            // The lookup uses exact-key matching on pXTimeoutInterceptor.valueOf(). Listeners
            // registered for a supertype are not found.
            Map<get_internalPerimeterX_release<Object>, Executor> map = this.listeners.get(pXTimeoutInterceptor.valueOf());
            if (map == null) {
                set = Collections.emptySet();
            } else {
                // This is a live view of the concurrent map, not a copy. Listeners added during
                // delivery may or may not be seen.
                set = map.entrySet();
            }
        }
        return set;
    }

    @Override
    public <T> void create(Class<T> cls, Executor executor2, get_internalPerimeterX_release<? super T> get_internalperimeterx_release) {
        synchronized (this) {
            if (!this.listeners.containsKey(cls)) {
                this.listeners.put(cls, new ConcurrentHashMap());
            }
            this.listeners.get(cls).put(get_internalperimeterx_release, executor2);
        }
    }

    @Override
    public <T> void invoke(Class<T> cls, get_internalPerimeterX_release<? super T> get_internalperimeterx_release) {
        // Uses the executor given to the constructor.
        create(cls, this.executor, get_internalperimeterx_release);
    }

    void valueOf() {
        Queue<PXTimeoutInterceptor<?>> queue2;
        // The queue is swapped out under the lock but replayed outside it, so listeners never run
        // while the lock is held. A second call finds null and does nothing.
        synchronized (this) {
            queue2 = null;
            if (this.queue != null) {
                queue2 = this.queue;
                this.queue = null;
            }
        }
        if (queue2 != null) {
            for (PXTimeoutInterceptor<?> interceptor : queue2) {
                // The queue is already null here, so each replayed event is delivered rather than
                // queued again.
                valueOf(interceptor);
            }
        }
    }
}
