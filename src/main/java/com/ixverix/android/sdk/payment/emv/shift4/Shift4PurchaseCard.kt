/*
 * Holds the purchase-card details of a Shift4 request, with every field defaulting to empty rather
 * than null. It converts itself to a JSONObject through LoganSquare.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class Shift4PurchaseCard {
    var customerReference: String = ""
    var destinationPostalCode: String = ""
    var productDescriptors: List<String> = ArrayList()

    constructor()

    constructor(customerReference: String, destinationPostalCode: String, productDescriptors: List<String>) {
        this.customerReference = customerReference
        this.destinationPostalCode = destinationPostalCode
        this.productDescriptors = productDescriptors
    }

    /**
     * Serializes to a string and parses it back, returning null when either step throws.
     */
    fun toJson(): JSONObject? {
        try {
            return JSONObject(LoganSquare.serialize<Shift4PurchaseCard>(this))
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return null
    }
}
