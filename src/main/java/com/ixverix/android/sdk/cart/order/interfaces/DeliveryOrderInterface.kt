/*
 * Describes a placed delivery with non-null values: pickup and drop-off addresses, estimated
 * pickup and delivery times, fee, service charge, tip, service name, status, ids and a JSON form.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.interfaces.AddressInterface
import org.json.JSONObject
import java.util.Date

interface DeliveryOrderInterface<X : AddressInterface> {
    val dropOffAddress: X
    val pickupAddress: X
    val estimatedPickupTime: Date
    val estimatedDeliveryTime: Date
    val fee: Double
    val serviceCharge: Double
    val deliveryService: String
    val status: String
    val id: String
    val orderId: String
    val tip: Double
    fun toJSON(): JSONObject
}
