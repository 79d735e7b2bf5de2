/*
 * Presents a backing map's entries as a read-only set view. Size and iteration come straight from
 * the map, and membership is decided by looking up the entry's key.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public final class PersistentHashMapEntries<K, V> extends setPictureListener implements ImmutableSet<Map.Entry<? extends K, ? extends V>> {
    private final FlowExtensionsKtassertOneActiveSubscriptionobserver1<K, V> source;

    @Override
    public final boolean contains(Object obj) {
        // Objects that are not Map.Entry are never members.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return invokeSuspend((Map.Entry) obj);
    }

    @Override
    public int getSize() {
        return this.source.size();
    }

    public boolean invokeSuspend(Map.Entry<? extends K, ? extends V> entry) {
        KotlinIntrinsics.values(entry, "");
        V v = this.source.get(entry.getKey());
        // A null lookup result cannot tell an absent key from a key mapped to null. So containsKey
        // is consulted only when the entry's own value is also null, and a non-null stored value
        // is compared with the entry's value.
        return v != null ? KotlinIntrinsics.values(v, entry.getValue()) : entry.getValue() == null && this.source.containsKey(entry.getKey());
    }

    public PersistentHashMapEntries(FlowExtensionsKtassertOneActiveSubscriptionobserver1<K, V> map) {
        super();
        KotlinIntrinsics.values(map, "");
        this.source = map;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new PersistentHashMapEntriesIterator(this.source.IconCompatParcelizer());
    }
}
