package o;

public final class WorkerCache<K, V> extends ShardedStore<K, V, K> {

    public WorkerCache(StoreSource<K, V> source) {
        super(source, createCaches(source));
    }

    // Checks the source and builds the eight shards before the super constructor runs
    private static <K, V> StoreShard[] createCaches(StoreSource<K, V> source) {
        Checks.checkNotNull(source, "");
        // Fixed at eight shards, each a separate DefaultStoreShard; none are shared between slots.
        StoreShard[] caches = new StoreShard[8];
        for (int i = 0; i < 8; i++) {
            caches[i] = (StoreShard) new DefaultStoreShard<>();
        }
        return caches;
    }
}
