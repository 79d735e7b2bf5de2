package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's card recognition request (play-services-wallet is not served here):
 * the app asks only for the default one.
 */
public final class PaymentCardRecognitionIntentRequest {
    private static final PaymentCardRecognitionIntentRequest DEFAULT = new PaymentCardRecognitionIntentRequest();

    private PaymentCardRecognitionIntentRequest() {
    }

    public static PaymentCardRecognitionIntentRequest getDefaultInstance() {
        return DEFAULT;
    }
}
