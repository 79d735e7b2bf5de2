package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.payment.transaction.PaymentTransaction

/**
 * Payment result of an order. It is filled from JSON by its mapper, where success travels under
 * the key isSuccess instead of its own name.
 */
class Transaction {
    var paymentTransactionId: String? = null

    var operationStatus: String? = null

    /**
     * Returns the card number used to make the payment (usually the last 4 digits of a credit card)
     *
     * @return the card number used to make the payment
     */
    var cardNumberLastFour: String? = null

    /**
     * Returns information about the transaction, in relation to the payment type
     *
     * @return information about the transaction, in relation to the payment type
     */
    var paymentTransaction: PaymentTransaction? = null

    /**
     * Returns true if the transaction is successful
     *
     * @return true if the transaction is successful
     */
    var success: Boolean = false
}
