/*
 * Describes a shipping request by address, store id and value, with a JSON form;
 * OrderManagerInterface.validateShipping and estimateShipping take it.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.interfaces.AddressInterface
import org.json.JSONObject

interface ShippingDataInterface<X : AddressInterface> {
    val address: X?
    val storeId: String
    val value: Double
    fun toJSON(): JSONObject
}
