/*
 * Receives the outcome of a payment validation as a boolean.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface PaymentValidatorInterface {
    void isValid(boolean isValid);
}
