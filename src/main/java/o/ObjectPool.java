/*
 * Recycles Poolable instances: acquire reuses a pooled one or creates a new one, and release keeps
 * at most 20.
 */
package o;

import java.util.Queue;

// Keeps up to 20 released instances for reuse.
abstract class ObjectPool<T extends Poolable> {
    private final Queue<T> pool = QueueFactory.newQueue(20);

    abstract T newInstance();

    T acquire() {
        T t = pool.poll();
        return t == null ? newInstance() : t;
    }

    public void release(T t) {
        // Releases beyond 20 pooled instances are dropped.
        if (pool.size() < 20) {
            pool.offer(t);
        }
    }
}
