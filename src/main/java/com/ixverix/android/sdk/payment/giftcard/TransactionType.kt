package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.payment.giftcard.interfaces.TransactionTypeInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class TransactionType : TransactionTypeInterface, Serializable {
    override var code: String = ""
    override var displayValue: String = ""
}
