package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.payment.giftcard.interfaces.AmountInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
open class Amount : AmountInterface, Serializable {
    override var currencyCode: String = ""
    override var amount: Double = 0.0
}
