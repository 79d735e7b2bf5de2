package o;

import java.util.Collections;
import java.util.Map;

/**
 * Provides a {@link Map} built from the current values of a map of providers.
 */
public final class FrozenMap<K, V> extends ProviderMapBase {
  private static final ValueProvider<Map<Object, Object>> EMPTY_MAP_HOLDER =
    ConstantProvider.of(Collections.emptyMap());

  @Override
  public Object get() {
    // Builds a new map on every call, so each call reflects the providers' values at that moment.
    return build();
  }

  /**
   * Creates a new {@link Builder} with the given initial capacity.
   */
  public static <K, V> Builder<K, V> builder(int initialCapacity) {

    return new Builder<>(initialCapacity);
  }

  private FrozenMap(Map<K, ValueProvider<V>> map) {
    super(map);
  }

  /**
   * Returns the values of the providers as an unmodifiable {@link Map}.
   */
  public Map<K, V> build() {
    // Every provider is called once per build, and the result is an unmodifiable view of a new
    // map. Provider changes after this call do not show in the returned map.
    Map<K, V> toReturn = MapUtils.newMapWithExpectedSize(this.providerMap().size());

    for (Map.Entry<?, ?> entry : ((Map<?, ?>) this.providerMap()).entrySet()) {
      toReturn.put((K) entry.getKey(), (V) ((ValueProvider) entry.getValue()).get());
    }
    return Collections.unmodifiableMap(toReturn);
  }

  /**
   * A builder that collects the providers of a {@link FrozenMap}.
   */
  public static final class Builder<K, V>
    extends ProviderMapBase.Builder<K, V, V> {

    @Override
    public ProviderMapBase.Builder put(Object key, ValueProvider value) {
      // The key is cast to K unchecked, so a key of the wrong type passes here without error.
      return putProvider((K) key, value);
    }

    /** @see FrozenMap#builder */
    private Builder(int initialCapacity) {
      super(initialCapacity);
    }

    /**
     * Adds a key/provider pair.
     */
    public Builder<K, V> putProvider(K key, ValueProvider<V> value) {
      super.put(key, value);
      return this;
    }


    /**
     * Creates a {@link FrozenMap} from the providers in this {@link Builder}.
     */
    public FrozenMap<K, V> build() {
      return new FrozenMap<>(backingMap);
    }
  }
}
