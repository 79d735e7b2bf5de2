/*
 * Keeps values in two map levels, scope first and typed key second, and each scope's inner map is
 * created on its first put. getOrCompute returns the stored value when there is one; otherwise it
 * calls the factory once, stores the result under the same scope and key, and returns it.
 */
package o;

import java.util.Map;

public final class ScopedStore {
    private final Map<StoreScope, Map<Key<Object>, Object>> store = MapFactory.create(16);

    public final <T> void put(StoreScope tag, Key<T> key, T value) {
        NullChecks.checkNotNull(tag, "");
        NullChecks.checkNotNull(key, "");
        NullChecks.checkNotNull(value, "");
        Map stored = (Map) this.store.get(tag);
        if (stored == null) {
            // Inner maps start at size 2 and exist only for scopes that have received a value.
            stored = MapFactory.create(2);
            this.store.put(tag, stored);
        }
        stored.put(key, value);
    }

    public final <T> T getOrCompute(StoreScope tag, Key<T> key, ValueProvider<? extends T> factory) {
        NullChecks.checkNotNull(tag, "");
        NullChecks.checkNotNull(key, "");
        NullChecks.checkNotNull(factory, "");
        T instance = get(tag, key);
        if (instance != null) {
            return instance;
        }
        instance = factory.invoke();
        put(tag, key, instance);
        return instance;
    }

    public final <T> T get(StoreScope tag, Key<T> key) {
        NullChecks.checkNotNull(tag, "");
        NullChecks.checkNotNull(key, "");
        Map map = (Map) this.store.get(tag);
        // A missing scope and a missing key both give null.
        Object value = map != null ? (T) map.get(key) : null;
        T instance = value != null ? (T) value : null;
        return instance;
    }

    /**
     * Key declares no fields or equals, so keys compare by identity and each Key instance is its
     * own slot.
     */
    public static final class Key<T> {
    }
}
