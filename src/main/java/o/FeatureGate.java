/*
 * Serves one shared GateFlags value through a static instance whose supplier starts from
 * DefaultGateFlags and is wrapped with SupplierUtils.cached; isEnabled and isReady both read
 * through that supplier.
 */
package o;

public final class FeatureGate implements ValueSupplier {
    private static FeatureGate instance = new FeatureGate();
    private final ValueSupplier<GateFlags> provider;

    @Override
    public final Object get() {
        return (GateFlags) this.provider.get();
    }

    private FeatureGate(ValueSupplier<GateFlags> supplier) {
        this.provider = SupplierUtils.cached(supplier);
    }

    public FeatureGate() {
        this(SupplierUtils.of(new DefaultGateFlags()));
    }

    public static boolean isEnabled() {
        return ((GateFlags) instance.get()).enabled();
    }

    public static boolean isReady() {
        return ((GateFlags) instance.get()).ready();
    }
}
