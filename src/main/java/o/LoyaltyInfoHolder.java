package o;

final class LoyaltyInfoHolder implements LoyaltyInfo {
    private LoyaltyInfoHolder() {
    }

    /**
     * The marker argument is ignored and only selects this constructor.
     */
    LoyaltyInfoHolder(AccessMarker marker) {
        this();
    }
}
