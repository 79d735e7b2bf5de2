/*
 * Holds a payment's tax, total and optional tip, surcharge and cashback, and turns them into an
 * org.json object. The two- and three-argument constructors fill tax, total and tip, and every
 * other amount stays 0.0 until it is set.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import org.json.JSONException
import org.json.JSONObject

class Shift4Amount {
    var cashback: Double = 0.toDouble()
    var surcharge: Double = 0.toDouble()
    var tax: Double = 0.toDouble()
    var tip: Double = 0.toDouble()
    var total: Double = 0.toDouble()

    constructor(tax: Double, total: Double) : super() {
        this.tax = tax
        this.total = total
    }

    constructor(tax: Double, total: Double, tip: Double) : super() {
        this.tax = tax
        this.total = total
        this.tip = tip
    }

    constructor()

    fun toJson(): JSONObject? {
        try {
            val result = JSONObject()
            result.put("tax", tax)
            result.put("total", total)
            // Extras are sent only when positive, so a tip of 0.0 or -1.0 is left out, while tax
            // and total are always written.
            if (tip > 0) result.put("tip", tip)
            if (surcharge > 0) result.put("surcharge", surcharge)
            if (cashback > 0) result.put("cashback", cashback)
            return result
        } catch (je: JSONException) {
            je.printStackTrace()
        }

        return null
    }
}
