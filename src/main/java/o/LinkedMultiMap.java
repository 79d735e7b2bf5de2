/*
 * Multimap from string keys to ordered lists of string values, kept in a LinkedHashMap so keys
 * follow first-insertion order. Every write that may create a key goes through getOrCreateList,
 * which calls the onKeyCreated hook, and every written value passes through the validateValue
 * hook, so subclasses can observe new keys and reject values. set replaces a key's list contents,
 * while add, addAll and putAll append to them. The read-only flag chosen at construction only
 * decides which backing map is used and what isReadOnly reports.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LinkedMultiMap implements MutableMultiMap {
    private final boolean readOnly;
    private final Map<String, List<String>> map;

    public LinkedMultiMap() {
        this(false, 0, 3, null);
    }

    /**
     * Default-argument bridge: mask bit 1 forces readOnly to false and mask bit 2 forces capacity
     * to 8. The no-argument constructor passes mask 3, giving a writable map with capacity 8.
     */
    public LinkedMultiMap(boolean readOnly, int capacity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : readOnly, (mask & 2) != 0 ? 8 : capacity);
    }

    public LinkedMultiMap(boolean readOnly, int capacity) {
        this.readOnly = readOnly;
        // A read-only instance takes its map from MapUtils.emptyMap() instead of allocating a
        // LinkedHashMap with the given capacity.
        this.map = readOnly ? MapUtils.emptyMap() : (Map) new LinkedHashMap<>(capacity);
    }

    @Override // o.MutableMultiMap
    public final boolean isReadOnly() {
        return this.readOnly;
    }

    protected final Map<String, List<String>> getMap() {
        return this.map;
    }

    @Override // o.MutableMultiMap
    public List<String> get(String key) {
        Intrinsics.checkNotNullParameter(key, "");
        return this.map.get(key);
    }

    @Override // o.MutableMultiMap
    public Set<String> keys() {
        return this.map.keySet();
    }

    @Override // o.MutableMultiMap
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // o.MutableMultiMap
    public Set<Map.Entry<String, List<String>>> entries() {
        return SetUtils.unmodifiable(this.map.entrySet());
    }

    /**
     * Replaces every value under the key with the single value. The existing list is reused and
     * cleared rather than swapped, and a missing key is created first. Example: key a holding [x,
     * y], then set(a, z) leaves [z].
     */
    public void set(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(value, "");
        // Validation runs before the list is created or cleared, so a value rejected by a throwing
        // validateValue leaves the map unchanged.
        validateValue(value);
        List<String> list = getOrCreateList(key);
        list.clear();
        list.add(value);
    }

    /**
     * Returns the first value under the key; null when the key is absent.
     */
    public String getFirst(String key) {
        Intrinsics.checkNotNullParameter(key, "");
        List<String> values = get(key);
        if (values != null) {
            // A key holding an empty list, which addAll(key, empty) can create, makes get(0) throw
            // IndexOutOfBoundsException instead of returning null.
            return values.get(0);
        }
        return null;
    }

    @Override // o.MutableMultiMap
    public void add(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(value, "");
        validateValue(value);
        getOrCreateList(key).add(value);
    }

    public void putAll(MultiMap structure) {
        Intrinsics.checkNotNullParameter(structure, "");
        // Adapter that lets structure.forEach hand each key and its value list to this map's
        // addAll, so incoming values are appended to any existing list rather than replacing it.
        final class PutAllAction extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                addValues((String) o1, (List) o2);
                return Unit.INSTANCE;
            }

            public final void addValues(String str, List<String> list) {
                Intrinsics.checkNotNullParameter(str, "");
                Intrinsics.checkNotNullParameter(list, "");
                LinkedMultiMap.this.addAll(str, (Iterable<String>)list);
            }

            PutAllAction() {
                super(2);
            }
        }

        structure.forEach((Function2)new PutAllAction());
    }

    @Override // o.MutableMultiMap
    public void addAll(String key, Iterable<String> values) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(values, "");
        List<String> list = getOrCreateList(key);
        // Each value is validated just before it is appended, so a rejection partway through keeps
        // the values already added. The key's list is created even when values is empty.
        for (String it : values) {
            validateValue(it);
            list.add(it);
        }
    }

    public void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "");
        // Drops the key together with its whole list; removing an absent key changes nothing.
        this.map.remove(key);
    }

    @Override // o.MutableMultiMap
    public void clear() {
        this.map.clear();
    }

    /**
     * The only place a list is created. onKeyCreated runs before the new empty list is put into
     * the map, so the key is still absent while that hook runs.
     */
    private final List<String> getOrCreateList(String key) {
        List<String> list = this.map.get(key);
        if (list == null) {
            List<String> arrayList = new ArrayList<>();
            onKeyCreated(key);
            this.map.put(key, arrayList);
            return arrayList;
        }
        return list;
    }

    /**
     * Hook called for every value written by set, add and addAll; here it only rejects null.
     */
    public void validateValue(String value) {
        Intrinsics.checkNotNullParameter(value, "");
    }

    /**
     * Hook called once, when a key's list is first created; here it only rejects null.
     */
    public void onKeyCreated(String key) {
        Intrinsics.checkNotNullParameter(key, "");
    }
}
