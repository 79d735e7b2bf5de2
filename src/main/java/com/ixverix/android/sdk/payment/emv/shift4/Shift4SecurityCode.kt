package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * A card's security code as the terminal takes it: whether one was given, and its value.
 */
class Shift4SecurityCode {
    var indicator: String? = null
    var value: String? = null

    /**
     * Builds the JSON through the mapper. Returns null on failure.
     */
    fun toJson(): JSONObject? {
        try {
            return JSONObject(LoganSquare.serialize(this))
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }
}
