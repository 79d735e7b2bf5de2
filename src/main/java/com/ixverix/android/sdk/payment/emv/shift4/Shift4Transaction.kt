/*
 * Holds one transaction record and builds an org.json object from it. toJson always writes
 * invoice, and writes purchaseCard and amex through their own toJson when they are set. It writes
 * notes only when notes is non-empty, and it never writes authorizationCode, authSource or
 * responseCode. A JSONException prints its trace and returns null.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import org.json.JSONException
import org.json.JSONObject

class Shift4Transaction(
    var invoice: String = "",

    purchaseCard: Shift4PurchaseCard = Shift4PurchaseCard()
) {

    var purchaseCard: Shift4PurchaseCard? = purchaseCard

    var amex: Shift4Amex? = null

    var authorizationCode: String? = null

    var authSource: String? = null

    var responseCode: String? = null

    var notes: String? = null

    fun toJson(): JSONObject? {
        try {
            val json = JSONObject()
            json.put("invoice", invoice)
            if(purchaseCard != null) {
                json.put("purchaseCard", purchaseCard!!.toJson())
            }
            if(notes?.length ?: 0 > 0) {
                json.put("notes", notes)
            }
            if(amex != null) {
                json.put("amex", amex!!.toJson())
            }

            return json
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }
}
