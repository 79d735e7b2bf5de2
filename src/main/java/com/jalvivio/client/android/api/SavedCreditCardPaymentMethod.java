/*
 * Serializable payment method for a saved card whose constructor tags it with the type SAVED_CC;
 * it also holds two last-four strings and a saved-card code.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

public class SavedCreditCardPaymentMethod extends PaymentMethod implements Serializable {

    private static final long serialVersionUID = -7001444410074704347L;
    private String lastFour;
    private String tokenLastFour;
    private String savedCardCode;

    public String getTokenLastFour() {
        return tokenLastFour;
    }


    public void setTokenLastFour(String lastfour) {
        this.tokenLastFour = lastfour;
    }

    public SavedCreditCardPaymentMethod() {
        super();
        // Overwrites the paymentMethodType field inherited from PaymentMethod, so every instance
        // built with this constructor starts with the tag SAVED_CC.
        this.paymentMethodType = "SAVED_CC";
    }

    public String getLastFour() {
        return lastFour;
    }
    /**
     * Returns the value stored by setSavedCardCode; the getter and the setter have different
     * names.
     */
    public String getSavedCard() {
        return savedCardCode;
    }
    public void setSavedCardCode(String savedcard) {
        this.savedCardCode = savedcard;
    }

    public void setLastFour(String last) {
        this.lastFour = last;
    }
}
