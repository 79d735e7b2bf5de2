/*
 * Builds the JSON body for buying a new gift card from the payment data and an optional card
 * design. The payment data supplies the load amount, its own payment JSON and any auto-reload
 * settings.
 */
package com.ixverix.android.sdk.payment

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.giftcard.GiftCardPaymentData
import com.ixverix.android.sdk.payment.interfaces.GiftCardPurchaseDataInterface

import org.json.JSONException
import org.json.JSONObject

class GiftCardPurchaseData(override var giftCardPaymentData: GiftCardPaymentData?, var design: CardDesignModel?) : GiftCardPurchaseDataInterface<GiftCardPaymentData> {

    override fun toPurchaseGiftcardJSONObject(): JSONObject {
        val `object` = JSONObject()
        // With no payment data the result is an empty object.
        if (this.giftCardPaymentData == null) {
            return `object`
        }
        try {
            // Result shape is {"loadAmount": {"amount": ...}, "payment": ..., "autoReload": ...,
            // "carddesignid": ...}, with the last two keys present only when set.
            val newCardObject = JSONObject()
            val loadObject = JSONObject()
            loadObject.put(Constants.NEW_CARD_AMOUNT, giftCardPaymentData!!.getAmount())
            newCardObject.put(Constants.NEW_CARD_LOAD_AMOUNT, loadObject)
            newCardObject.put(Constants.PAYMENT, giftCardPaymentData!!.toJSONObject())
            if (giftCardPaymentData!!.getAutoReload() != null) {
                newCardObject.put(Constants.AUTO_RELOAD, giftCardPaymentData!!.getAutoReload()?.toJsonObject())
            }
            if (design != null) {
                newCardObject.put(Constants.CARD_DESIGN, design!!.id)
            }
            return newCardObject
        } catch (e: JSONException) {
            // On JSONException the partly built newCardObject is dropped and the empty object
            // below is returned.
            e.printStackTrace()
        }

        return `object`
    }
}
