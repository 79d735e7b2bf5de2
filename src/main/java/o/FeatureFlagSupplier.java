/*
 * Exposes feature flags through one shared instance whose supplier wraps a FeatureFlagsImpl with
 * SupplierUtils.memoize; check() asks those flags whether they are enabled.
 */
package o;

public final class FeatureFlagSupplier implements ValueSupplier {
    private static FeatureFlagSupplier instance = new FeatureFlagSupplier();
    private final ValueSupplier<FeatureFlags> supplier;

    public static boolean check() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    private FeatureFlagSupplier(ValueSupplier<FeatureFlags> source) {
        this.supplier = SupplierUtils.memoize(source);
    }

    public FeatureFlagSupplier() {
        this(SupplierUtils.ofInstance(new FeatureFlagsImpl()));
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
