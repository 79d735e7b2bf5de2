/*
 * Holds one payment on an order as mutable properties that OrderPayment$$JsonObjectMapper fills
 * and writes. Fields the JSON omits stay at 0.0, false or null.
 */
package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.OrderPaymentInterface

import java.util.Date

class OrderPayment : OrderPaymentInterface {

    override var amount: Double = 0.toDouble()
    override var captured: Boolean = false
    /**
     * cardExpiration, cardHolderName and transactions are not part of OrderPaymentInterface. In
     * JSON, cardExpiration is stored under the key "expiration".
     */
    var cardExpiration: Date? = null
    var cardHolderName: String? = null
    override var cardNumberLastFour: String? = null
    override var cardType: String? = null
    override var clientReferenceKey: String? = null
    override var giftCardRemainingBalance: Double = 0.toDouble()
    override var hasActiveCharges: Boolean = false
    override var id: String? = null
    override var paymentType: String? = null
    override var receiptToken: String? = null
    override var serviceCharges: Double = 0.toDouble()
    override var tax: Double = 0.toDouble()
    override var tip: Double = 0.toDouble()
    override var transactionDateTime: Date? = null
    var transactions: List<Transaction>? = null

}
