/*
 * Implements typed key map operations on a Map that subclasses supply through backingMap, so every
 * call shares one store. The final accessors pass their arguments to ArgChecks before touching
 * that map, and getValue stays overridable and delegates to TypedKeyMap.Impl.
 */
package o;

import java.util.List;
import java.util.Map;

abstract class AbstractTypedKeyMap implements TypedKeyMap {
  public AbstractTypedKeyMap() {
  }

  protected abstract Map<Key<?>, Object> backingMap();

  @Override // o.TypedKeyMap
  public <T> T getValue(Key<T> key) {
    return TypedKeyMap.Impl.getValue(this, key);
  }

  @Override // o.TypedKeyMap
  public final <T> T get(Key<T> key) {
    ArgChecks.checkNotNull(key, "");
    // This unchecked cast matches because put only pairs a Key<T> with a T.
    return (T) backingMap().get(key);
  }

  @Override // o.TypedKeyMap
  public final boolean containsKey(Key<?> key) {
    ArgChecks.checkNotNull(key, "");
    return backingMap().containsKey(key);
  }

  @Override // o.TypedKeyMap
  public final <T> void put(Key<T> key, T value) {
    ArgChecks.checkNotNull(key, "");
    ArgChecks.checkNotNull(value, "");
    backingMap().put(key, value);
  }

  @Override // o.TypedKeyMap
  public final <T> void remove(Key<T> key) {
    ArgChecks.checkNotNull(key, "");
    backingMap().remove(key);
  }

  @Override // o.TypedKeyMap
  public final List<Key<?>> keys() {
    // The raw Iterable cast only adapts the key set's generic type for ListUtils.
    return ListUtils.copyToList((Iterable) backingMap().keySet());
  }
}
