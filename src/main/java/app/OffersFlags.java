/*
 * Static access to an offers flag set: one shared instance wraps a memoized supplier of
 * DefaultOffersFlagSet, and offersEnabled and offersAllowed each fetch the set through get and
 * read a single flag from it.
 */
package app;

public final class OffersFlags implements ValueSupplier {
    private static OffersFlags INSTANCE = new OffersFlags();
    private final ValueSupplier<OffersFlagSet> provider;

    public static boolean offersEnabled() {
        return ((OffersFlagSet) INSTANCE.get()).isEnabled();
    }

    public static boolean offersAllowed() {
        return ((OffersFlagSet) INSTANCE.get()).isAllowed();
    }

    private OffersFlags(ValueSupplier<OffersFlagSet> supplier) {
        this.provider = SupplierUtils.memoize(supplier);
    }

    public OffersFlags() {
        this(SupplierUtils.ofInstance(new DefaultOffersFlagSet()));
    }

    @Override
    public final Object get() {
        return (OffersFlagSet) this.provider.get();
    }
}
