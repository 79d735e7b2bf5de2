/*
 * Reports the payment method picked on the order screen along with two flags: whether to save it
 * and whether the selection follows adding a new card. The one-argument constructor derives
 * shouldSave from the current login state, while the others take it from the caller.
 */
package com.ixverix.android.cardfreecomponents.events;

import com.ixverix.android.cardfreecomponents.fragments.CAFPaymentPickerFragment;
import com.ixverix.android.sdk.oauth.OauthManager;

/**
 * Fired when a payment method has been selected on the order screen.
 */
public class PaymentMethodSelectedEvent {
    private CAFPaymentPickerFragment.PaymentMethod paymentMethod;
    private boolean shouldSave;
    private boolean afterNewCard;

    public PaymentMethodSelectedEvent(CAFPaymentPickerFragment.PaymentMethod paymentMethod) {
        // With only a payment method given, shouldSave is true exactly when the user is logged in,
        // and afterNewCard is false.
        this.shouldSave = OauthManager.INSTANCE.isLoggedIn();
        this.afterNewCard = false;
        this.paymentMethod = paymentMethod;
    }

    public PaymentMethodSelectedEvent(CAFPaymentPickerFragment.PaymentMethod paymentMethod, boolean shouldSave) {
        // The login check still runs, but the shouldSave argument assigned below replaces its
        // result.
        this.shouldSave = OauthManager.INSTANCE.isLoggedIn();
        this.afterNewCard = false;
        this.paymentMethod = paymentMethod;
        this.shouldSave = shouldSave;
    }

    public PaymentMethodSelectedEvent(CAFPaymentPickerFragment.PaymentMethod paymentMethod, boolean shouldSave, boolean afterNewCard) {
        // As in the two-argument form, the explicit shouldSave replaces the login state, and
        // afterNewCard comes from the caller.
        this.shouldSave = OauthManager.INSTANCE.isLoggedIn();
        this.paymentMethod = paymentMethod;
        this.shouldSave = shouldSave;
        this.afterNewCard = afterNewCard;
    }

    public CAFPaymentPickerFragment.PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(CAFPaymentPickerFragment.PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public boolean isShouldSave() {
        return shouldSave;
    }

    public void setShouldSave(boolean shouldSave) {
        this.shouldSave = shouldSave;
    }

    public boolean isAfterNewCard() {
        return afterNewCard;
    }

    public void setAfterNewCard(boolean afterNewCard) {
        this.afterNewCard = afterNewCard;
    }
}
