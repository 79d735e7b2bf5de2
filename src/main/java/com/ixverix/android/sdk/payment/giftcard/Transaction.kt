package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.payment.giftcard.Amount
import com.ixverix.android.sdk.payment.giftcard.interfaces.TransactionInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class Transaction : TransactionInterface<TransactionType>, Serializable {
    override var cardId: String = ""
    override var id: String = ""
    override var date: Date = Date()
    override var key: String = ""
    override var description: String = ""
    override var transaction: Double = 0.0
    override var balance: Double = 0.0
    override var creditDebit: Int = 0
    override var transactionAmount: Amount = Amount()
    override var balanceAmount: Amount = Amount()
    override var type: TransactionType? = null
}
