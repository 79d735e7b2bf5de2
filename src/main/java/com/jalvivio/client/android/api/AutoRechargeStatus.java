/*
 * Serializable holder for auto-recharge settings: an enrolled flag, amount and threshold kept as
 * text, and two payment references, each read and written through plain accessors with no checks.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

import o.SavedPaymentMethod;

public class AutoRechargeStatus implements Serializable {

    /**
     * A new instance reports false until setEnrolled is called.
     */
    private boolean enrolled;
    /**
     * Amount and threshold are kept as text; no parsing or validation happens here.
     */
    private String amount;
    private String threshold;
    /**
     * savedCard and savedPaymentMethod are set independently; nothing here keeps them consistent
     * with each other.
     */
    private SavedCreditCardResponsePaymentMethod savedCard;
    private SavedPaymentMethod savedPaymentMethod;

    public boolean isEnrolled() {
        return enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public SavedCreditCardResponsePaymentMethod getSavedCard() {
        return savedCard;
    }

    public void setSavedCard(SavedCreditCardResponsePaymentMethod savedCard) {
        this.savedCard = savedCard;
    }

    public SavedPaymentMethod getSavedPaymentMethod() {
        return savedPaymentMethod;
    }

    public void setSavedPaymentMethod(SavedPaymentMethod savedPaymentMethod) {
        this.savedPaymentMethod = savedPaymentMethod;
    }

    private static final long serialVersionUID = -7460741106092779794L;

}
