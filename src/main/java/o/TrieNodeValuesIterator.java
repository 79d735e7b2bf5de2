/*
 * next calls create, advances the index by two and returns the element just before the new index;
 * starting from index 0, that is values()[1].
 */
package o;

public final class TrieNodeValuesIterator<K, V> extends AsyncCache<K, V, V> {
    @Override
    public V next() {
        create();
        invoke(invoke() + 2);
        return (V) values()[invoke() - 1];
    }
}
