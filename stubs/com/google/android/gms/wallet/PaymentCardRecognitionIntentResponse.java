package com.google.android.gms.wallet;

import android.app.PendingIntent;

/**
 * Stand-in for Google Pay's card recognition response (play-services-wallet is not served here):
 * the pending intent that opens the card scanner.
 */
public final class PaymentCardRecognitionIntentResponse {
    private final PendingIntent pendingIntent;

    public PaymentCardRecognitionIntentResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPaymentCardRecognitionPendingIntent() {
        return pendingIntent;
    }
}
