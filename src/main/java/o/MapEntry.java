/*
 * Immutable key/value pair implementing Map.Entry; setValue always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Map;

public class MapEntry<K, V> implements Map.Entry<K, V>, ReadOnlyMarker {
    private final K key;
    private final V value;

    public MapEntry(K k, V v) {
        this.key = k;
        this.value = v;
    }

    @Override // java.util.Map.Entry
    public K getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public V getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public int hashCode() {
        K key = getKey();
        int i = 0;
        // Follows the Map.Entry hash rule: the key hash XOR the value hash, with null counting as
        // 0. For example, key hash 6 and value hash 3 give 6 ^ 3 = 5.
        int hashCode = key != null ? key.hashCode() : 0;
        V value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Compares key and value through ObjectComparison.values against any Map.Entry, so a
        // MapEntry can equal entries of other map types.
        Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
        return entry != null && ObjectComparison.values(entry.getKey(), getKey()) && ObjectComparison.values(entry.getValue(), getValue());
    }

    @Override // java.lang.Object
    public String toString() {
        // A null key or value prints as "null", for example "a=null".
        return getKey() + "=" + getValue();
    }

    @Override // java.util.Map.Entry
    public V setValue(V v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
