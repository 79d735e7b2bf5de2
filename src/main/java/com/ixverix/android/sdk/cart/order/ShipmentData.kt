package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.ShipmentDataInterface
import com.ixverix.android.sdk.user.Address
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class ShipmentData : ShipmentDataInterface, Serializable {
    override var address: Address? = null
    override var fee: Double = 0.0
    override var externalShipmentId: String = ""
    override var method: String = ""
    override var methodName: String = ""
    override var methodDescription: String = ""
    override var provider: String = ""
    override var orderId: String = ""
    override var instructions: String = ""
    override var status: String = ""
}
