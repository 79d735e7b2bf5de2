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

    constructor()

    /**
     * The shipment request of a purchase: the chosen [method]'s method and provider, the
     * customer's [instructions] (none when null) and the [dropOffAddress].
     */
    constructor(method: ShippingMethod, instructions: String?, dropOffAddress: Address?) {
        this.shippingMethod = method.method
        this.shippingProvider = method.provider
        this.shippingInstructions = instructions ?: ""
        this.dropOffAddress = dropOffAddress
    }

    fun toJSON(): JSONObject = JSONObject(LoganSquare.serialize(this))
}
