/*
 * A single shared instance wraps a supplier of FeatureFlags. The static create() reads that object
 * from the shared instance and returns its create() result.
 */
package o;

public final class AuthResponse implements FlagSupplier {
    private static AuthResponse instance = new AuthResponse();
    private final FlagSupplier<FeatureFlags> supplier;

    public static boolean create() {
        return ((FeatureFlags) instance.get()).create();
    }

    private AuthResponse(FlagSupplier<FeatureFlags> supplier) {
        this.supplier = SupplierUtils.invokeSuspend(supplier);
    }

    public AuthResponse() {
        // The default supplier starts from a new P97AuthRefreshRequest, passed through
        // SupplierUtils.valueOf and then SupplierUtils.invokeSuspend.
        this(SupplierUtils.valueOf(new P97AuthRefreshRequest()));
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.supplier.get();
    }
}
