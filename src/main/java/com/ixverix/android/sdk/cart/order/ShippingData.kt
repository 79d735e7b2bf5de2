package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.user.Address
import com.ixverix.android.sdk.cart.order.interfaces.ShippingDataInterface
import com.ixverix.android.sdk.interfaces.AddressInterface
import java.io.Serializable
import java.util.Date
import com.bluelinelabs.logansquare.LoganSquare
import org.json.JSONObject

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class ShippingData : ShippingDataInterface<Address>, Serializable {
    override var address: Address? = null
    override var storeId: String = ""
    override var value: Double = 0.0

    constructor()

    /**
     * Shipping of [value] worth of the order from [storeId] to [address], as validateShipping and
     * estimateShipping send it.
     */
    constructor(storeId: String, address: Address?, value: Double) {
        this.storeId = storeId
        this.address = address
        this.value = value
    }

    override fun toJSON(): JSONObject = JSONObject(LoganSquare.serialize(this))
}
