package com.jalvivio.client.android.app.common;

import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;

/** Told by the saved-card list which card (its index in the list and the card) is to be edited. */
public interface AfterEditCall {
    void afterEditCall(int index, SavedCreditCardResponsePaymentMethod savedCreditCardResponsePaymentMethod);
}
