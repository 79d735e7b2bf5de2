/*
 * Describes a shipment for an order: a concrete Address, fee, provider and method details,
 * instructions and status; unlike ShippingDataInterface it uses Address, not AddressInterface.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.user.Address

interface ShipmentDataInterface {
    val address: Address?
    val fee: Double
    val externalShipmentId: String
    val method: String
    val methodName: String
    val methodDescription: String
    val provider: String
    val orderId: String
    val instructions: String
    val status: String
}
