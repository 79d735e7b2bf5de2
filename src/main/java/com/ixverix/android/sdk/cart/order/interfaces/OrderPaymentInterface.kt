/*
 * Describes one payment on an order: id, time, card type and last four digits, amount, tip, tax,
 * service charges, capture and active-charge flags, gift card balance and reference key.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import java.util.Date

interface OrderPaymentInterface {
    val id: String?
    val transactionDateTime: Date?
    val cardType: String?
    val cardNumberLastFour: String?
    val amount: Double
    val paymentType: String?
    val hasActiveCharges: Boolean
    val receiptToken: String?
    val tip: Double
    val serviceCharges: Double
    val tax: Double
    val captured: Boolean
    val giftCardRemainingBalance: Double
    val clientReferenceKey: String?
}
