package com.ixverix.android.sdk.payment.interfaces

/**
 * Android pay payment data interface.
 */
interface AndroidPayPaymentInterface : PaymentInterface {

    val token: String
    /**
     * Only the last four digits are held, not the full number.
     */
    val cardNumberLastFour: String
    val cardType: String
}
