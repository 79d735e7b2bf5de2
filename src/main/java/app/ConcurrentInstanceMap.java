/*
 * Keeps one instance per key in a ConcurrentHashMap and creates it lazily from a caller-supplied
 * factory on first request; asMap exposes the same backing map.
 */
package app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ConcurrentInstanceMap extends InstanceMapBase {
    private final ConcurrentHashMap<Key<?>, Object> map = new ConcurrentHashMap<>();

    @Override
    public Map asMap() {
        return getMap();
    }

    public ConcurrentInstanceMap() {
    }

    protected ConcurrentHashMap<Key<?>, Object> getMap() {
        return this.map;
    }

    @Override
    public <T> T getInstance(Key<T> key, Factory<? extends T> defaultFactory) {
        Preconditions.checkParameterNotNull(key, "");
        Preconditions.checkParameterNotNull(defaultFactory, "");
        // If an entry already exists, it is returned and the factory is never invoked.
        T t = (T) getMap().get(key);
        if (t != null) {
            return t;
        }
        T t2 = (T) defaultFactory.get();
        // Two threads can both run the factory, but putIfAbsent stores only the first value, and
        // the losing thread returns that stored value instead of its own.
        T t3 = (T) getMap().putIfAbsent(key, t2);
        if (t3 != null) {
            t2 = t3;
        }
        Preconditions.checkNotNull(t2, "");
        return t2;
    }
}
