package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * The cardholder of a terminal payment.
 */
class Shift4Customer {
    var firstName: String? = null
    var lastName: String? = null
    var postalCode: String? = null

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
