/*
 * Presents a hash trie map's values as a read-only collection without copying them: membership,
 * size and iteration all go straight to the map, and iteration walks the trie from its root.
 */
package app;

import java.util.Iterator;

public final class ValueCollection<K, V> extends BaseCollection<V> implements ReadOnlyCollection<V> {
    private final HashTrieMap<K, V> map;

    public ValueCollection(HashTrieMap<K, V> map) {
        super();
        NullChecks.checkParameter(map, "");
        this.map = map;
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public Iterator<V> iterator() {
        return (Iterator<V>) new ValuesIterator(this.map.getRoot());
    }

    @Override
    public int getSize() {
        return this.map.size();
    }
}
