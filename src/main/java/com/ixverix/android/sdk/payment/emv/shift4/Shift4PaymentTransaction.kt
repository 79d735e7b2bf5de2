/*
 * Holds the parts of a Shift4 payment request and builds three request bodies from them with
 * org.json, plus a full LoganSquare dump through toJson. The payload, capture and refund builders
 * share dateTime, amount, clerk, transaction and the optional apiOptions, receiptColumns and card.
 * They differ in which card form they use and whether device is included. Each builder prints and
 * swallows a JSONException and returns whatever keys were added before the failure.
 */
package com.ixverix.android.sdk.payment.emv.shift4

import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Shift4PaymentTransaction {
    var dateTime: String? = null
    lateinit var amount: Shift4Amount
    lateinit var clerk: Shift4Clerk
    lateinit var transaction: Shift4Transaction
    var card: Shift4Card? = null
    /**
     * A negative value means unset. The default -1 is left out of every payload, while 0 or, say,
     * 40 is sent as receiptColumns.
     */
    var receiptColumns = -1
    var apiOptions: List<String>? = null
    var customer: Shift4Customer? = null
    var device: Shift4Device? = null

    /**
     * Fills amount, clerk, transaction and device with empty instances so the lateinit properties
     * are initialized before any builder runs. card and customer stay null.
     */
    constructor() {
        amount = Shift4Amount()
        clerk = Shift4Clerk()
        transaction = Shift4Transaction()
        device = Shift4Device()
    }

    constructor(amount: Shift4Amount, clerk: Shift4Clerk, transaction: Shift4Transaction, device: Shift4Device?) {
        this.amount = amount
        this.clerk = clerk
        this.transaction = transaction
        this.device = device
    }

    /**
     * device must be non-null here, otherwise device!! throws a NullPointerException, which the
     * JSONException handler does not catch. A null dateTime is dropped, since JSONObject.put with
     * a null value removes the key.
     */
    fun toPayloadJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put("dateTime", dateTime)
            json.put("amount", amount.toJson())
            json.put("clerk", clerk.toJson())
            json.put("transaction", transaction.toJson())
            json.put("device", device!!.toJson())
            // Only a non-empty list is sent; an empty list produces no apiOptions key at all.
            if (apiOptions != null && apiOptions!!.size > 0) {
                json.put("apiOptions", JSONArray(apiOptions))
            }
            if (receiptColumns >= 0) {
                json.put("receiptColumns", receiptColumns)
            }
            if (card != null) {
                json.put("card", card!!.toJson())
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    /**
     * Same as toPayloadJson, but it sends no device and converts the card through toCaptureJson.
     */
    fun toCapturePayloadJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put("dateTime", dateTime)
            json.put("amount", amount.toJson())
            json.put("clerk", clerk.toJson())
            json.put("transaction", transaction.toJson())
            if (apiOptions != null && apiOptions!!.size > 0) {
                json.put("apiOptions", JSONArray(apiOptions))
            }
            if (receiptColumns >= 0) {
                json.put("receiptColumns", receiptColumns)
            }
            if (card != null) {
                json.put("card", card!!.toCaptureJson())
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    fun toRefundPayloadJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put("dateTime", dateTime)
            json.put("amount", amount.toJson())
            json.put("clerk", clerk.toJson())
            json.put("transaction", transaction.toJson())
            if (apiOptions != null && apiOptions!!.size > 0) {
                json.put("apiOptions", JSONArray(apiOptions))
            }
            if (receiptColumns >= 0) {
                json.put("receiptColumns", receiptColumns)
            }
            if (card != null) {
                json.put("card", card!!.toRefundJson())
            }
            // Unlike toPayloadJson, a missing device is simply left out rather than required.
            if (device != null) {
                json.put("device", device!!.toJson())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    /**
     * Serializes through LoganSquare to a string and parses that back into a JSONObject, returning
     * null if either step throws.
     */
    fun toJson(): JSONObject? {
        try {
            return JSONObject(LoganSquare.serialize<Shift4PaymentTransaction>(this))
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return null
    }
}
