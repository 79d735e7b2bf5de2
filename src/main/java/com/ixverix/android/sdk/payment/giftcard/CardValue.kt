/*
 * Adds an as-of date to Amount and builds a JSON body from amount and currencyCode only. asOf is
 * not written into that body.
 */
package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.payment.giftcard.interfaces.CardValueInterface
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class CardValue : Amount(), CardValueInterface {

    override var asOf: Date? = null

    override fun toJsonObject(): JSONObject {
        return JSONObject()
                .apply {
                    try {
                        put("amount", amount)
                        put("currencyCode", currencyCode)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
    }
}
