/*
 * Base for factories built from a map of keys to providers. Builder collects non-null entries in
 * insertion order, and subclasses turn the providers into a Map of V2.
 */
package app;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

abstract class ProviderMapFactory<K, V, V2> implements ValueFactory<Map<K, V2>>
{
    private final Map<K, ValueProvider<V>> providers;
    
    ProviderMapFactory(final Map<K, ValueProvider<V>> map) {
        // unmodifiableMap wraps the map and does not copy it, so later changes to the passed map
        // still show through.
        this.providers = Collections.unmodifiableMap(map);
    }
    
    final Map<K, ValueProvider<V>> getProviders() {
        return this.providers;
    }
    
    public abstract static class Builder<K, V, V2>
    {
        final LinkedHashMap<K, ValueProvider<V>> map;
        
        Builder(final int size) {
            this.map = MapSizing.newLinkedHashMap(size);
        }
        
        Builder<K, V, V2> put(final K key, final ValueProvider<V> provider) {
            // A repeated key replaces the earlier provider but keeps its original position in
            // iteration order.
            this.map.put(NullChecks.checkNotNullNamed(key, "key"), NullChecks.checkNotNullNamed(provider, "provider"));
            return this;
        }
    }
}
