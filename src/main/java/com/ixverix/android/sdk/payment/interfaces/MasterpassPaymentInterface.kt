package com.ixverix.android.sdk.payment.interfaces

/**
 * Master pass payment data interface.
 */
interface MasterpassPaymentInterface : PaymentInterface {

    val token: String
    val paymentDataUrl: String
    val verificationToken: String
    /**
     * Lowercase cvv here, unlike CVV in the gift card interfaces.
     */
    val cvv: String?
}
