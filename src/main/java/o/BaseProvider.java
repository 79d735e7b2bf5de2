/*
 * Keeps a provider config and a LookupCache built from the registry entry found under the config's
 * key.
 */
package o;

public class BaseProvider implements ViewBindingSource {
    protected final ProviderConfig config;
    protected final LazyCache cache;

    public BaseProvider(ProviderRegistry registry, ProviderConfig config) {
        this.config = config;
        this.cache = new LookupCache(registry.lookup(config.key()));
    }
}
