/*
 * Adds Visa Checkout data to the payment contract; of the fields declared here, only cvv is
 * nullable.
 */
package com.ixverix.android.sdk.payment.interfaces

/**
 * Visa token payment data interface
 */
interface VisaCheckoutPaymentInterface : PaymentInterface {

    val paymentEncodedKey: String
    val paymentData: String
    val paymentCallId: String
    val cardNumber: String
    val cardType: String
    val cvv: String?
}
