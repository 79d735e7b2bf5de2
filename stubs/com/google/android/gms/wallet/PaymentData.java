package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * Stand-in for Google Pay's payment result (play-services-wallet is not served here). Google Pay
 * puts its result into the activity result intent; with no Google Pay on this host no intent
 * carries one, so getFromIntent reads only what an intent holds under EXTRA_PAYMENT_DATA.
 */
public final class PaymentData {
    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;
    private final CardInfo cardInfo;

    public PaymentData(String json, CardInfo cardInfo) {
        this.json = json;
        this.cardInfo = cardInfo;
    }

    public static PaymentData getFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_PAYMENT_DATA)) {
            return null;
        }
        return new PaymentData(data.getStringExtra(EXTRA_PAYMENT_DATA), null);
    }

    public String toJson() {
        return json;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }
}
