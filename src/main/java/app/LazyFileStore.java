/*
 * Builds a FileStore on first request and caches it until clear() drops it. getStore and invoke
 * share the cached field, and getCached reads it without loading.
 */
package app;

import java.io.File;

public final class LazyFileStore implements ValueProvider {
    private FileStore store;
    private final File file;
    private final String name;
    private final StoreConfig config;

    @Override
    public Object invoke() {
        return getStore();
    }

    public LazyFileStore(File file, String name, StoreConfig config) {
        // Rejects null arguments before any field is set, so load() can use them without further
        // checks.
        Checks.checkNotNull(file, "");
        Checks.checkNotNull(name, "");
        Checks.checkNotNull(config, "");
        this.file = file;
        this.name = name;
        this.config = config;
    }

    public final FileStore getCached() {
        return store;
    }

    public FileStore getStore() {
        FileStore result = this.store;
        // Null means nothing is loaded yet or clear() ran, so this call builds a fresh store.
        if (result == null) {
            result = load();
            this.store = result;
        }
        return result;
    }

    public final void clear() {
        this.store = null;
    }

    // Creates the backend through the factory's static dispatch entry point.
    private final FileStore load() {
        StoreBackendFactory factory = new StoreBackendFactory(this.config);
        // The file goes through FileResolver.INSTANCE before dispatch, and the same config is
        // given to both the factory and the FileStore.
        return new FileStore(((StoreBackend) StoreBackendFactory.invoke(new Object[]{factory, FileResolver.INSTANCE.invoke(this.file), this.name}, -1327578366, 1327578366, System.identityHashCode(factory))), this.config);
    }
}
