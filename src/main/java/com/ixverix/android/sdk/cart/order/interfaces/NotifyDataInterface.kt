/*
 * Carries a spot number and vehicle color, make and model; it is passed to
 * OrderInterface.notifyMerchant and has a JSON form.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import org.json.JSONObject

interface NotifyDataInterface {
    val spotNumber: String
    val color: String
    val make: String
    val model: String
    fun toJSON(): JSONObject
}
