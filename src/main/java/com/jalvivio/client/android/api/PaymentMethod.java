/*
 * Abstract base that holds one payment method type string, read and written through a plain getter
 * and setter.
 */
package com.jalvivio.client.android.api;

public abstract class PaymentMethod {

    protected String paymentMethodType;

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }
}
