/*
 * Read-only record of one gift card transaction, generic over its type model; the type itself may
 * be null.
 */
package com.ixverix.android.sdk.payment.giftcard.interfaces

import com.ixverix.android.sdk.payment.giftcard.Amount
import java.util.Date

/**
 * Transaction interface.
 */
interface TransactionInterface<T : TransactionTypeInterface> {

    val cardId: String
    val id: String
    val date: Date
    val key: String
    val description: String
    /**
     * The transaction and balance appear both as plain Double values and as Amount objects.
     */
    val transaction: Double
    val balance: Double
    val creditDebit: Int
    val transactionAmount: Amount
    val balanceAmount: Amount
    val type: T?
}
