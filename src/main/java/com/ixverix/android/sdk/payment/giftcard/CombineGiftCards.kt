/*
 * Builds a JSON body holding toCardId under the key destinationCardId. fromCardId is exposed as a
 * property but not written into the body.
 */
package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.payment.giftcard.interfaces.CombineGiftCardsInterface
import org.json.JSONException
import org.json.JSONObject

class CombineGiftCards(override val fromCardId: String, override val toCardId: String) : CombineGiftCardsInterface {

    override fun toJsonObject(): JSONObject {

        return JSONObject()
                .apply {
                    try {
                        put("destinationCardId", toCardId)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
    }
}
