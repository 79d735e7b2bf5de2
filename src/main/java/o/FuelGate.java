/*
 * Serves one shared FuelFlags value through a static instance whose supplier starts from
 * DefaultFuelFlags and is wrapped with SupplierUtils.cached; isEnabled reads its flag.
 */
package o;

public final class FuelGate implements ValueSupplier {
    private static FuelGate instance = new FuelGate();
    private final ValueSupplier<FuelFlags> provider;

    @Override
    public final Object get() {
        return (FuelFlags) this.provider.get();
    }

    private FuelGate(ValueSupplier<FuelFlags> supplier) {
        this.provider = SupplierUtils.cached(supplier);
    }

    public FuelGate() {
        this(SupplierUtils.of(new DefaultFuelFlags()));
    }

    public static boolean isEnabled() {
        return ((FuelFlags) instance.get()).enabled();
    }
}
