/*
 * Describes a delivery request by address, time, order value and store id, with a JSON form;
 * OrderManagerInterface.estimateDelivery takes one.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.interfaces.AddressInterface
import org.json.JSONObject

interface DeliveryDataInterface<X : AddressInterface> {
    val address: X?
    val time: String?
    val orderValue: Double
    val storeId: String

    fun toJSON(): JSONObject
}
