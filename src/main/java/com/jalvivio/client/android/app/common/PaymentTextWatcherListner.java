package com.jalvivio.client.android.app.common;

import android.view.View;

/**
 * What the card-entry fields report to their screen: the card type recognised from the number,
 * the expiry months and years offered, and a tap on the pay/save button.
 */
public interface PaymentTextWatcherListner {
    void onSelectedCardType(String cardType);

    void onSelectedExperyMonthAndYear(int[] expiryMonths, int[] expiryYears);

    void onClickPaymentButton(boolean isFromCardList, View view);
}
