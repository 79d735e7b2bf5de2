package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of extensions. The shared empty instance has an immutable map, so lookups on it always
 * return null.
 */
public class ExtensionRegistryLite {
    /**
     * Registered extensions, keyed by containing type and field number.
     */
    private final Map<CacheKey, MessageTypes.Extension<?, ?>> map;

    /**
     * Lookup key made of a containing type, compared by identity, and a field number.
     */
    static final class CacheKey {
        CacheKey(final Object containingType, final int fieldNumber) {
            this.object = containingType;
            this.number = fieldNumber;
        }

        private final Object object;
        private final int number;

        @Override
        public final int hashCode() {
            // Uses the identity hash to stay consistent with equals, which compares the containing
            // type by reference.
            return System.identityHashCode(object) * 65535 + number;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (!(obj instanceof CacheKey))
                return false;

            CacheKey castObj = (CacheKey) obj;
            // Two equal but distinct containing type objects make different keys.
            return object == castObj.object && number == castObj.number;
        }
    }

    /**
     * volatile, so the double-checked locking below publishes a fully built instance.
     */
    private static volatile ExtensionRegistryLite lazyInstance;

    /**
     * Shared immutable empty instance.
     */
    private static final ExtensionRegistryLite EMPTY_INSTANCE = new ExtensionRegistryLite(true);

    private static volatile ExtensionRegistryLite instance;

    /**
     * Returns the shared immutable empty instance.
     */
    public static ExtensionRegistryLite getEmptyInstance() {
        ExtensionRegistryLite result = instance;
        if (null == result) {
            synchronized (ExtensionRegistryLite.class) {
                result = instance;
                if (null == result)
                    instance = result = EMPTY_INSTANCE;

            }
        }
        return result;
    }

    /**
     * Construct a new, empty extension registry.
     */
    ExtensionRegistryLite() {
        this.map = new HashMap<>();
    }

    /**
     * Construct a singleton, empty extension registry.
     */
    private ExtensionRegistryLite(boolean singleton) {
        this.map = Collections.emptyMap();
    }

    /**
     * Returns the extension registered for the given containing type and field number, or null.
     */
    @SuppressWarnings("unchecked")
    public final <ContainingType extends ExtendableMessage> MessageTypes.Extension<ContainingType, ?> get(final ContainingType containingType, final int fieldNumber) {
        // The unchecked cast relies on the key including the containing type.
        return (MessageTypes.Extension<ContainingType, ?>) map.get(new CacheKey(containingType, fieldNumber));
    }

    /**
     * Returns the instance created through the registry loader, creating it on first use.
     */
    public static ExtensionRegistryLite getLazyInstance() {
        // A null result from the loader is not stored, so the next call loads again.
        ExtensionRegistryLite result = ExtensionRegistryLite.lazyInstance;
        if (null == result) {
            synchronized (ExtensionRegistryLite.class) {
                result = ExtensionRegistryLite.lazyInstance;
                if (null == result)
                    ExtensionRegistryLite.lazyInstance = result = RegistryLoader.load(ExtensionRegistryLite.class);

            }
        }
        return result;
    }
}
