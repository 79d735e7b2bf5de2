/*
 * Map base class whose final Map views go through overridable hooks. size() calls count(),
 * keySet() and values() return unchecked-cast views, and entrySet() comes from the abstract
 * createEntrySet().
 */
package o;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class SafeMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, MapMarker {
    /**
     * AbstractMap.size() counts entrySet(), so by default the size is the size of the set that
     * createEntrySet supplies.
     */
    public int count() {
        return super.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        return createEntrySet();
    }

    public Set<Object> keySetView() {
        return (Set<Object>) super.keySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<K> keySet() {
        return (Set<K>) keySetView();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return count();
    }

    public Collection<Object> valuesCollection() {
        return (Collection<Object>) super.values();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection<V> values() {
        return (Collection<V>) valuesCollection();
    }

    // Supplies the entries returned by entrySet().
    public abstract Set createEntrySet();
}
