/*
 * Supplies a FeatureFlags value built from a DefaultFeatureFlags and wrapped with
 * SupplierUtils.memoize. The static isEnabled reads it through one shared instance.
 */
package o;

public final class DefaultFeatureFlagsSupplier implements ValueSupplier {
    private final ValueSupplier<FeatureFlags> delegate;
    private static DefaultFeatureFlagsSupplier instance = new DefaultFeatureFlagsSupplier();

    private DefaultFeatureFlagsSupplier(ValueSupplier<FeatureFlags> supplier) {
        this.delegate = SupplierUtils.memoize(supplier);
    }

    public DefaultFeatureFlagsSupplier() {
        this(SupplierUtils.ofInstance(new DefaultFeatureFlags()));
    }

    @Override
    public final Object get() {
        return (FeatureFlags)this.delegate.get();
    }

    /**
     * Goes through the static instance, and casts whatever get returns to FeatureFlags.
     */
    public static boolean isEnabled() {
        Object value = DefaultFeatureFlagsSupplier.instance.get();
        return ((FeatureFlags)value).isEnabled();
    }
}
