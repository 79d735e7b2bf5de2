/*
 * Describes a payment card and builds three org.json views of it: a full one, a capture view
 * holding only the token, and a refund view with present, type and token. Nested balance, security
 * code and token objects come from each one's own toJson. Each builder returns null if org.json
 * throws.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import org.json.JSONException
import org.json.JSONObject

class Shift4Card {
    var balance: Shift4Balance? = null
    var entryMode: String? = null
    var expirationDate: Int = 0
    var levelResult: String? = null
    var number: String? = null
    /**
     * Defaults to "Y"; an empty string keeps it out of every JSON view.
     */
    var present:String = "Y"
    var securityCode: Shift4SecurityCode? = null
    var token: Shift4Token? = null
    var type:String = ""

    fun toJson(): JSONObject? {
        try {
            val result = JSONObject()
            if (present.isNotEmpty()) result.put("present", present)
            if (type.isNotEmpty()) result.put("type", type)
            // Elvis binds tighter than the comparison, so this reads (length ?: 0) > 0 and skips
            // both null and empty strings.
            if (entryMode?.length?:0>0) result.put("entryMode", entryMode)
            // The default date of 0 is left out.
            if (expirationDate > 0) result.put("expirationDate", expirationDate)
            if (levelResult?.length?:0 > 0) result.put("levelResult", levelResult)
            if (number?.length?:0>0) result.put("number", number)
            balance?.let{
                result.put("balance", it.toJson())
            }
            securityCode?.let{
                result.put("securityCode", it.toJson())
            }
            token?.let{
                result.put("token", it.toJson())
            }
            return result
        } catch (je: JSONException) {
            je.printStackTrace()
        }

        return null
    }

    fun toCaptureJson(): JSONObject? {
        try {
            val result = JSONObject()
            // With no token the result is an empty object rather than null.
            token?.let{
                result.put("token", it.toJson())
            }
            return result
        } catch (je: JSONException) {
            je.printStackTrace()
        }

        return null
    }

    fun toRefundJson(): JSONObject? {
        try {
            val result = JSONObject()
            if (present.isNotEmpty()) result.put("present", present)
            if (type.isNotEmpty()) result.put("type", type)
            token?.let{
                result.put("token", it.toJson())
            }
            return result
        } catch (je: JSONException) {
            je.printStackTrace()
        }

        return null
    }
}
