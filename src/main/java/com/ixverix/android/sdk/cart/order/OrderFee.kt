package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.OrderFeeInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class OrderFee : OrderFeeInterface, Serializable {
    override var name: String = ""
    override var amount: Double = 0.0
    override var description: String = ""
}
