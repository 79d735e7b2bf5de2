package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * The balance left on a card (a gift or prepaid card) as the terminal reports it.
 */
class Shift4Balance {
    var amount: Double = 0.0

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
