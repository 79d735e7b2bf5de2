package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.NotifyDataInterface
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class NotifyData : NotifyDataInterface, Serializable {
    override var spotNumber: String = ""
    override var color: String = ""
    override var make: String = ""
    override var model: String = ""

    override fun toJSON(): JSONObject {
        val json = JSONObject()
        json.put("spotNumber", spotNumber)
        json.put("color", color)
        json.put("make", make)
        json.put("model", model)
        return json
    }
}
