package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.ShippingMethodInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class ShippingMethod : ShippingMethodInterface, Serializable {
    override var id: String = ""
    override var default: Boolean = false
    override var fee: Double = 0.0
    override var provider: String = ""
    override var method: String = ""
    override var methodName: String = ""
    override var methodDescription: String = ""
    override var minTotal: Double = 0.0
    override var maxTotal: Double = 0.0
}
