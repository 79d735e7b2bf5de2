package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * Stand-in for Google Pay's card recognition result (play-services-wallet is not served here):
 * the card number and expiry date a scanner put into the result intent.
 */
public final class PaymentCardRecognitionResult {
    public static final String EXTRA_PAN = "com.google.android.gms.wallet.pan";
    public static final String EXTRA_MONTH = "com.google.android.gms.wallet.expirationMonth";
    public static final String EXTRA_YEAR = "com.google.android.gms.wallet.expirationYear";

    private final String pan;
    private final CreditCardExpirationDate expirationDate;

    private PaymentCardRecognitionResult(String pan, CreditCardExpirationDate expirationDate) {
        this.pan = pan;
        this.expirationDate = expirationDate;
    }

    public static PaymentCardRecognitionResult getFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_PAN)) {
            return null;
        }
        CreditCardExpirationDate date = data.hasExtra(EXTRA_MONTH) && data.hasExtra(EXTRA_YEAR)
                ? new CreditCardExpirationDate(data.getIntExtra(EXTRA_MONTH, 0), data.getIntExtra(EXTRA_YEAR, 0))
                : null;
        return new PaymentCardRecognitionResult(data.getStringExtra(EXTRA_PAN), date);
    }

    public String getPan() {
        return pan;
    }

    public CreditCardExpirationDate getCreditCardExpirationDate() {
        return expirationDate;
    }
}
