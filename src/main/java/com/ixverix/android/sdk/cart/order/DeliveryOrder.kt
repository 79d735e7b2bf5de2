package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.user.Address
import com.ixverix.android.sdk.cart.order.interfaces.DeliveryOrderInterface
import com.ixverix.android.sdk.interfaces.AddressInterface
import java.io.Serializable
import java.util.Date
import com.bluelinelabs.logansquare.LoganSquare
import org.json.JSONObject

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class DeliveryOrder : DeliveryOrderInterface<Address>, Serializable {
    override var dropOffAddress: Address = Address()
    override var pickupAddress: Address = Address()
    override var estimatedPickupTime: Date = Date()
    override var estimatedDeliveryTime: Date = Date()
    override var fee: Double = 0.0
    override var serviceCharge: Double = 0.0
    override var deliveryService: String = ""
    override var status: String = ""
    override var id: String = ""
    override var orderId: String = ""
    override var tip: Double = 0.0

    override fun toJSON(): JSONObject = JSONObject(LoganSquare.serialize(this))
}
