/*
 * Holds one static instance whose delegate, wrapped by SupplierUtils.memoize, yields a
 * StatusPollResponse built from StatusPollDefaults. isEnabled reads its flag from that response
 * through the static instance.
 */
package o;

final class StatusPollSupplier implements ValueSupplier {
    private static StatusPollSupplier INSTANCE = new StatusPollSupplier();
    private final ValueSupplier<StatusPollResponse> delegate;

    private StatusPollSupplier(ValueSupplier<StatusPollResponse> supplier) {
        this.delegate = SupplierUtils.memoize(supplier);
    }

    public StatusPollSupplier() {
        this(SupplierUtils.ofInstance(new StatusPollDefaults()));
    }

    public static boolean isEnabled() {
        return ((StatusPollResponse) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (StatusPollResponse) this.delegate.get();
    }
}
