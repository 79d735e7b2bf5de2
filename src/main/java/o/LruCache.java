/*
 * Values come from the loader per key, and the eviction handler is given each value removed for
 * size. The typed overrides of entrySet, keySet, size and values route through untyped getters
 * that call the LinkedHashMap versions.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Access-ordered map that loads missing values on demand and evicts the eldest entry
// once more than maxSize entries are held; a maxSize of 0 disables caching.
public final class LruCache<K, V> extends LinkedHashMap {
    private final animateTransform<V, setCertificate> evictionHandler;
    private final animateTransform<K, V> loader;
    private final int maxSize;

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return (Set<Map.Entry<K, V>>) (Set) getEntries();
    }

    public Set<Map.Entry<Object, Object>> getEntries() {
        return super.entrySet();
    }

    public Set<Object> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<Object> getValues() {
        return super.values();
    }

    @Override
    public final Set<K> keySet() {
        return (Set<K>) getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<V> values() {
        return (Collection<V>) getValues();
    }

    public LruCache(animateTransform<? super K, ? extends V> loader, animateTransform<? super V, setCertificate> evictionHandler, int maxSize) {
        // Capacity 10, load factor 0.75 and access order true, so each get moves its entry to the
        // end and the eldest is the least recently used.
        super(10, 0.75f, true);
        KotlinIntrinsics.values(loader, "");
        KotlinIntrinsics.values(evictionHandler, "");
        this.loader = (animateTransform<K, V>) loader;
        this.evictionHandler = (animateTransform<V, setCertificate>) evictionHandler;
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry entry) {
        KotlinIntrinsics.values(entry, "");
        // LinkedHashMap calls this after each insert; with maxSize 2, a third put makes size 3 >
        // 2, so the eldest value goes to evictionHandler and the entry is dropped.
        boolean result = size() > this.maxSize;
        if (result) {
            this.evictionHandler.invoke((V) entry.getValue());
        }
        return result;
    }

    @Override
    public V get(Object key) {
        V v;
        int i = this.maxSize;
        // With maxSize 0 every get calls the loader and nothing is put.
        if (i == 0) {
            v = (V) this.loader.invoke((K) key);
        } else {
            // Lookup, load and put share one lock, so two threads missing the same key cannot both
            // insert. The loader runs while the lock is held. A null loaded value is stored but
            // reloaded on the next get.
            synchronized (this) {
                V result = (V) super.get(key);
                if (result != null) {
                    return result;
                }
                v = (V) this.loader.invoke((K) key);
                put(key, v);
            }
        }
        return v;
    }
}
