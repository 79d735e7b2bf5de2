/*
 * Serializes a certificate number and a recipient's email, first name and last name into a
 * JSONObject, each stored under a key matching its property name.
 */
package com.ixverix.android.sdk.cart.offer

import com.ixverix.android.sdk.cart.offer.interfaces.ShareRewardInterface

import org.json.JSONException
import org.json.JSONObject

class ShareReward(private val certificateNumber: String, private val recipientEmail: String, private val recipientFirstName: String, private val recipientLastName: String): ShareRewardInterface {

    override fun toJsonObject(): JSONObject {
        val jo = JSONObject()
        try {
            jo.put("certificateNumber", certificateNumber)
            jo.put("recipientEmail", recipientEmail)
            jo.put("recipientFirstName", recipientFirstName)
            jo.put("recipientLastName", recipientLastName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jo
    }
}
