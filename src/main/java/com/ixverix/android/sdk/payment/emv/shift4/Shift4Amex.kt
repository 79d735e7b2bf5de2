package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * American Express data of a terminal transaction.
 */
class Shift4Amex {
    var propertyCode: String? = null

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
