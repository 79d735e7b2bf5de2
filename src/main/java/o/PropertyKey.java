package o;

/** The user properties TrackingManager sets: the merchant account. */
public enum PropertyKey {
    MERCHANT_ACCOUNT_ID
}
