/*
 * Static gate backed by one shared instance: isRequired gets a BooleanCheck from a memoized
 * supplier, by default an UploadLockState, and returns its check result, which reads the
 * measurement upload file-lock-state flag.
 */
package app;

public final class RequiredCheck implements ValueSupplier {
    private static RequiredCheck INSTANCE = new RequiredCheck();
    private final ValueSupplier<BooleanCheck> provider;

    public static boolean isRequired() {
        return ((BooleanCheck) INSTANCE.get()).check();
    }

    private RequiredCheck(ValueSupplier<BooleanCheck> supplier) {
        this.provider = SupplierUtils.memoize(supplier);
    }

    public RequiredCheck() {
        this(SupplierUtils.ofInstance(new UploadLockState()));
    }

    @Override
    public final Object get() {
        return (BooleanCheck) this.provider.get();
    }
}
