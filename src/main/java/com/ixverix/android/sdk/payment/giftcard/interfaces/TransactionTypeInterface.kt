/*
 * Pairs a transaction type code with its display value.
 */
package com.ixverix.android.sdk.payment.giftcard.interfaces

/**
 * Transaction Type Object.
 */
interface TransactionTypeInterface {

    val code: String
    val displayValue: String
}
