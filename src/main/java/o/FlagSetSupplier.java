/*
 * Static accessors read flags from the FlagSet returned by one shared instance, whose supplier
 * wraps a DefaultFlagSet and passes through SupplierUtils.memoize before each get.
 */
package o;

public final class FlagSetSupplier implements ValueSupplier<FlagSet> {
    private static FlagSetSupplier instance = new FlagSetSupplier();
    private final ValueSupplier<FlagSet> delegate;

    public static boolean isEnabled() {
        return ((FlagSet) instance.get()).isEnabled();
    }

    public static boolean isSupported() {
        return ((FlagSet) instance.get()).isSupported();
    }

    public static boolean isRequired() {
        return ((FlagSet) instance.get()).isRequired();
    }

    public static boolean isAllowed() {
        return ((FlagSet) instance.get()).isAllowed();
    }

    public static boolean isActive() {
        return ((FlagSet) instance.get()).isActive();
    }

    /**
     * Only reached from the public constructor, which always supplies a new DefaultFlagSet.
     */
    private FlagSetSupplier(ValueSupplier<FlagSet> supplier) {
        this.delegate = SupplierUtils.memoize(supplier);
    }

    public FlagSetSupplier() {
        this(SupplierUtils.of(new DefaultFlagSet()));
    }

    @Override
    public final FlagSet get() {
        return this.delegate.get();
    }
}
