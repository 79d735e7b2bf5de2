/*
 * Keeps a map in a volatile field that a static field updater can replace atomically; create looks
 * up a key in whichever map is current at that moment.
 */
package o;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CopyOnWriteHashMap<K, V> {
    private static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(CopyOnWriteHashMap.class, Object.class, "current");
    private volatile Object current = setOnItemClickListener.invokeSuspend();

    public final V create(K key) {
        KotlinIntrinsics.values(key, "");
        return (V) ((Map) this.current).get(key);
    }
}
