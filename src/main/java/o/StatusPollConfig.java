/*
 * Serves flag values from one process-wide instance. Each static getter reads a single flag from
 * INSTANCE.get(), which delegates to a memoized supplier.
 */
package o;

public final class StatusPollConfig implements ValueSupplier<FlagValues> {
    private static StatusPollConfig INSTANCE = new StatusPollConfig();
    private final ValueSupplier<FlagValues> provider;

    private StatusPollConfig(ValueSupplier<FlagValues> supplier) {
        this.provider = SupplierUtils.memoize(supplier);
    }

    public StatusPollConfig() {
        // By default the supplier holds one DefaultFlagValues object, created when the instance is
        // built.
        this(SupplierUtils.ofInstance(new DefaultFlagValues()));
    }

    public static boolean getBoolean() {
        return INSTANCE.get().getBooleanFlag();
    }

    public static double getDouble() {
        return INSTANCE.get().getDoubleFlag();
    }

    public static long getLong() {
        return INSTANCE.get().getLongFlag();
    }

    public static long getLongValue() {
        return INSTANCE.get().getLongValueFlag();
    }

    public static String getString() {
        return INSTANCE.get().getStringFlag();
    }

    @Override
    public final FlagValues get() {
        return this.provider.get();
    }
}
