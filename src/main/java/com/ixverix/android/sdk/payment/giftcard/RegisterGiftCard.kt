/*
 * Builds the JSON body for registering an existing gift card: the card number, PIN, default-card
 * flag and optional design id are nested under existingCard, beside a fixed
 * registrationRequestType.
 */
package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.payment.giftcard.interfaces.RegisterGiftCardInterface

import org.json.JSONException
import org.json.JSONObject

/**
 * Request that attempts to register a gift card with a user's account
 */
class RegisterGiftCard(
    override val defaultGC: Boolean,
    override val cardNumber: String,
    override val pin: String,
    override val design: CardDesignModel?
) : RegisterGiftCardInterface {
    override fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        val giftCardJson = JSONObject()
        try {
            giftCardJson.put("setAsUserDefaultGiftCard", defaultGC)
            giftCardJson.put("cardNumber", cardNumber)
            giftCardJson.put("pin", pin)
            // The design's id is sent only when a design was chosen; otherwise the key is absent.
            if (design != null) {
                giftCardJson.put("id", design!!.id)
            }

            jsonObject.put("registrationRequestType", "RegisterExisting")
            jsonObject.put("existingCard", giftCardJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject
    }
}
