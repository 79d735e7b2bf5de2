/*
 * Shared holder that exposes three boolean flags from a FlagValues object. The static accessors
 * all read through one instance, whose supplier is wrapped by SupplierUtils.memoize. The public
 * constructor supplies a DefaultFlagValues instance.
 */
package o;

public final class UserInputResponseHolder implements ValueSupplier {
    private static UserInputResponseHolder instance = new UserInputResponseHolder();
    private final ValueSupplier<FlagValues> delegate;

    public static boolean primaryFlag() {
        return ((FlagValues) instance.getValue()).primaryFlag();
    }

    /**
     * Despite its name, check returns the secondary flag.
     */
    public static boolean check() {
        return ((FlagValues) instance.getValue()).secondaryFlag();
    }

    public static boolean tertiaryFlag() {
        return ((FlagValues) instance.getValue()).tertiaryFlag();
    }

    private UserInputResponseHolder(ValueSupplier<FlagValues> supplier) {
        this.delegate = SupplierUtils.memoize(supplier);
    }

    public UserInputResponseHolder() {
        this(SupplierUtils.ofInstance(new DefaultFlagValues()));
    }

    @Override
    public final Object getValue() {
        return (FlagValues) this.delegate.getValue();
    }
}
