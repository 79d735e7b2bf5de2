package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.ShippingOrderInterface
import com.ixverix.android.sdk.user.Address
import com.bluelinelabs.logansquare.LoganSquare
import java.io.Serializable
import org.json.JSONObject
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class ShippingOrder : ShippingOrderInterface, Serializable {
    override var dropOffAddress: Address? = null
    override var shippingMethod: String = ""
    override var shippingProvider: String = ""
    override var shippingInstructions: String = ""

    fun toJSON(): JSONObject = JSONObject(LoganSquare.serialize(this))
}
