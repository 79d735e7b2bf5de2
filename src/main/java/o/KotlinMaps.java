/*
 * Map-building helpers over KeyValuePair. Pairs are copied into a new or caller-supplied map with
 * put, so a later pair with a repeated key replaces the earlier value. Read-only builders shrink
 * results by size, giving MapsFacade's empty or singleton map for zero or one entry. Most methods
 * delegate to MapsFacade; the putAllPairs and toMutableMap bodies here show the copying itself.
 */
package o;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KotlinMaps extends MapsBase {
    public static final <K, V> Map<K, V> emptyMap() {
        // Returns the shared EmptyMapInstance cast to the requested types, so no map is allocated
        // per call.
        NullChecks.checkValueNotNull((Object) EmptyMapInstance.INSTANCE, "");
        return (Map) EmptyMapInstance.INSTANCE;
    }

    public static final <K, V> HashMap<K, V> hashMapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        NullChecks.checkParameterNotNull(pairs, "");
        // Presized from the pair count through MapsFacade.capacityFor.
        HashMap<K, V> hashMap = new HashMap<>(MapsFacade.capacityFor(pairs.length));
        MapsFacade.putAllPairs((Map<? super K, ? super V>) hashMap, pairs);
        return hashMap;
    }

    public static final <K, V> Map<K, V> linkedMapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        NullChecks.checkParameterNotNull(pairs, "");
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsFacade.capacityFor(pairs.length));
        MapsFacade.putAllPairs((Map<? super K, ? super V>) linkedHashMap, pairs);
        return linkedHashMap;
    }

    public static final <K, V> Map<K, V> mapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        NullChecks.checkParameterNotNull(pairs, "");
        // An empty argument list skips allocation and returns MapsFacade's empty map; otherwise
        // the pairs fill a LinkedHashMap, keeping insertion order.
        return pairs.length > 0 ? MapsFacade.toMap(pairs, (Map) new LinkedHashMap(MapsFacade.capacityFor(pairs.length))) : MapsFacade.emptyMap();
    }

    public static final <K, V> V getValue(Map<K, ? extends V> map, K k) {
        NullChecks.checkParameterNotNull(map, "");
        // Only the map is null-checked; the key may be null.
        return MapsFacade.lookupValue(map, k);
    }

    public static final <K, V> void putAllPairs(Map<? super K, ? super V> map, KeyValuePair<? extends K, ? extends V>[] pairs) {
        NullChecks.checkParameterNotNull(map, "");
        NullChecks.checkParameterNotNull(pairs, "");
        // Pairs are put in array order, so (k,1) then (k,2) leaves k mapped to 2.
        for (KeyValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.component1(), pair.component2());
        }
    }

    public static final <K, V> void putAllPairs(Map<? super K, ? super V> map, Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable) {
        NullChecks.checkParameterNotNull(map, "");
        NullChecks.checkParameterNotNull(iterable, "");
        for (KeyValuePair<? extends K, ? extends V> pair : iterable) {
            map.put(pair.component1(), pair.component2());
        }
    }

    public static final <K, V> void putAllPairs(Map<? super K, ? super V> map, ElementSequence<? extends KeyValuePair<? extends K, ? extends V>> sequence) {
        NullChecks.checkParameterNotNull(map, "");
        NullChecks.checkParameterNotNull(sequence, "");
        // The sequence is walked once through its own iterator, in iteration order.
        Iterator<? extends KeyValuePair<? extends K, ? extends V>> it = sequence.iterator();
        while (it.hasNext()) {
            KeyValuePair<? extends K, ? extends V> next = it.next();
            map.put(next.component1(), next.component2());
        }
    }

    public static final <K, V> Map<K, V> toMap(Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable) {
        NullChecks.checkParameterNotNull(iterable, "");
        // A non-Collection iterable has no known size, so it fills an unsized LinkedHashMap that
        // optimizeReadOnlyMap then shrinks.
        if (!(iterable instanceof Collection)) {
            return MapsFacade.optimizeReadOnlyMap(MapsFacade.toMap(iterable, (Map) new LinkedHashMap()));
        }
        Collection collection = (Collection) iterable;
        int size = collection.size();
        // Collections are split by size. Size 0 gives the empty map. Size 1 builds a singleton
        // from the only pair, taken by index for a List and otherwise from a fresh iterator.
        // Larger sizes fill a LinkedHashMap presized from the size.
        return size != 0 ? size != 1 ? MapsFacade.toMap(iterable, (Map) new LinkedHashMap(MapsFacade.capacityFor(collection.size()))) : MapsFacade.mapOf((KeyValuePair) (iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next())) : MapsFacade.emptyMap();
    }

    /**
     * Fills the given destination in place and returns that same instance, so the caller chooses
     * the map type.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M toMap(Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable, M m) {
        NullChecks.checkParameterNotNull(iterable, "");
        NullChecks.checkParameterNotNull(m, "");
        MapsFacade.putAllPairs((Map) m, (Iterable) iterable);
        return m;
    }

    public static final <K, V, M extends Map<? super K, ? super V>> M toMap(KeyValuePair<? extends K, ? extends V>[] pairs, M m) {
        NullChecks.checkParameterNotNull(pairs, "");
        NullChecks.checkParameterNotNull(m, "");
        MapsFacade.putAllPairs((Map) m, (KeyValuePair[]) pairs);
        return m;
    }

    public static final <K, V> Map<K, V> toMap(ElementSequence<? extends KeyValuePair<? extends K, ? extends V>> sequence) {
        NullChecks.checkParameterNotNull(sequence, "");
        return MapsFacade.optimizeReadOnlyMap(MapsFacade.toMap(sequence, (Map) new LinkedHashMap()));
    }

    public static final <K, V, M extends Map<? super K, ? super V>> M toMap(ElementSequence<? extends KeyValuePair<? extends K, ? extends V>> sequence, M m) {
        NullChecks.checkParameterNotNull(sequence, "");
        NullChecks.checkParameterNotNull(m, "");
        MapsFacade.putAllPairs((Map) m, sequence);
        return m;
    }

    public static final <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        NullChecks.checkParameterNotNull(map, "");
        int size = map.size();
        // Sizes 0 and 1 map to MapsFacade's empty and singleton maps; larger maps go through
        // MapsFacade.toMutableMap.
        return size != 0 ? size != 1 ? MapsFacade.toMutableMap(map) : MapsFacade.toSingletonMap(map) : MapsFacade.emptyMap();
    }

    public static final <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        NullChecks.checkParameterNotNull(map, "");
        // The LinkedHashMap copy constructor keeps the source's iteration order, and later changes
        // to the result do not reach the source map.
        return new LinkedHashMap(map);
    }

    public static final <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, KeyValuePair<? extends K, ? extends V> pair) {
        NullChecks.checkParameterNotNull(map, "");
        NullChecks.checkParameterNotNull(pair, "");
        // An empty source needs no copy, so the result is just MapsFacade.mapOf of the single
        // pair.
        if (map.isEmpty()) {
            return MapsFacade.mapOf(pair);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        // Putting after the copy lets the new pair win on an existing key: {a=1} plus (a,2) gives
        // {a=2}.
        linkedHashMap.put(pair.getFirst(), pair.getSecond());
        return linkedHashMap;
    }

    public static final <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable) {
        NullChecks.checkParameterNotNull(map, "");
        NullChecks.checkParameterNotNull(iterable, "");
        if (map.isEmpty()) {
            return MapsFacade.toMap(iterable);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        MapsFacade.putAllPairs((Map) linkedHashMap, (Iterable) iterable);
        return linkedHashMap;
    }

    public static final <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> map2) {
        NullChecks.checkParameterNotNull(map, "");
        NullChecks.checkParameterNotNull(map2, "");
        // Entries of map2 overwrite those of map on shared keys. Unlike the other plus overloads,
        // there is no empty-map shortcut, so a new LinkedHashMap is always made.
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    public static final <K, V> Map<K, V> minus(Map<? extends K, ? extends V> map, K k) {
        NullChecks.checkParameterNotNull(map, "");
        // Removal acts on the map from MapsFacade.toMutableMap, which is then shrunk. For example,
        // {a=1,b=2} minus a leaves one entry and becomes a singleton {b=2}.
        Map<K, V> copy = MapsFacade.toMutableMap(map);
        copy.remove(k);
        return MapsFacade.optimizeReadOnlyMap(copy);
    }

    public static final <K, V> Map<K, V> optimizeReadOnlyMap(Map<K, ? extends V> map) {
        NullChecks.checkParameterNotNull(map, "");
        int size = map.size();
        if (size == 0) {
            return MapsFacade.emptyMap();
        }
        // Maps of two or more entries come back as the same instance, not copied.
        return size != 1 ? (Map<K, V>) map : MapsFacade.toSingletonMap(map);
    }
}
