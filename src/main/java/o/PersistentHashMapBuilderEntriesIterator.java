/*
 * Iterates over a map builder's entries as Map.Entry objects by wrapping an _init_lambda0 cursor.
 * next, hasNext and remove forward to that cursor, and create passes a key and value back to it.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public final class PersistentHashMapBuilderEntriesIterator<K, V> implements Iterator, setCompoundDrawableTintMode {
    private final _init_lambda0<K, V, Map.Entry<K, V>> values;

    public PersistentHashMapBuilderEntriesIterator(ConstraintTrackingWorker<K, V> worker) {
        KotlinIntrinsics.values(worker, "");
        // Eight AsyncCacheOnWriteCompleteCallback objects are built around this iterator and
        // handed to the cursor with the worker.
        AsyncCache[] caches = new AsyncCache[8];
        for (int i = 0; i < 8; i++) {
            caches[i] = (AsyncCache) new AsyncCacheOnWriteCompleteCallback<>(this);
        }
        this.values = new _init_lambda0<>(worker, caches);
    }

    @Override
    public Object next() {
        return values();
    }

    @Override
    public boolean hasNext() {
        return this.values.hasNext();
    }

    public Map.Entry<K, V> values() {
        return this.values.next();
    }

    @Override
    public void remove() {
        this.values.remove();
    }

    /**
     * Forwards the pair to the cursor's invokeSuspend.
     */
    public final void create(K k, V v) {
        this.values.invokeSuspend(k, v);
    }
}
