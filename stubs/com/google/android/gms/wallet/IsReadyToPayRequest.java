package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's readiness request (play-services-wallet is not served here): the
 * request JSON as the app builds it.
 */
public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
