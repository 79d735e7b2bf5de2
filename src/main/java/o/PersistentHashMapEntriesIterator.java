/*
 * An entries iterator over the given input. Its constructor hands the superclass that input plus
 * an array of eight new AsyncNetwork caches, built by createCaches after the input is passed to
 * KotlinIntrinsics.values.
 */
package o;

import java.util.Map;

public final class PersistentHashMapEntriesIterator<K, V> extends MavericksLifecycleAwareFlowKtstartedChannelobserver1<K, V, Map.Entry<? extends K, ? extends V>> {

    public PersistentHashMapEntriesIterator(final AsyncCacheOnGetCompleteCallback<K, V> input) {
        super(input, createCaches(input));
    }

    // Checks the input before building the eight caches handed to the superclass.
    private static AsyncCache[] createCaches(final AsyncCacheOnGetCompleteCallback<?, ?> input) {
        KotlinIntrinsics.values(input, "");
        AsyncCache[] caches = new AsyncCache[8];
        // Each of the eight slots gets its own new instance; no two slots share an object.
        for (int i = 0; i < 8; i++) {
            caches[i] = new AsyncNetwork<>();
        }
        return caches;
    }
}
