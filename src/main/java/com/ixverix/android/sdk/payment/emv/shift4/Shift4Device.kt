/*
 * Carries a terminal id and optional prompt settings, and converts them to org.json through this
 * class's LoganSquare mapper, returning null on failure. terminalId is non-null and starts empty.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class Shift4Device {
    var promptCardSecurityCode: String? = null
    var promptPostalCode: String? = null
    var promptStreetNumber: String? = null
    var terminalId: String = ""

    constructor() : super() {
        terminalId = ""
    }

    constructor(terminalId: String) : super() {
        this.terminalId = terminalId
    }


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
