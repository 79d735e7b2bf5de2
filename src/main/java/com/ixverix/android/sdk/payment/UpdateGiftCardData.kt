/*
 * Carries the changes for updating a gift card and turns them into a JSON body. toJSONObject
 * writes nickname only when it is non-empty and always writes setAsDefault; giftCardId and
 * cardDesign are not part of that JSON.
 */
package com.ixverix.android.sdk.payment

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.interfaces.UpdateGiftCardDataInterface
import org.json.JSONException
import org.json.JSONObject

class UpdateGiftCardData(override var giftCardId: String, override var cardDesign: CardDesignModel?, override var nickname: String?, private var isDefault: Boolean) : UpdateGiftCardDataInterface<CardDesignModel?> {

    override fun isDefault(): Boolean {
        return isDefault
    }

    fun setDefault(isDefault: Boolean) {
        this.isDefault = isDefault
    }

    /**
     * For example, an empty nickname with isDefault true gives {"setAsDefault":true}.
     */
    override fun toJSONObject(): JSONObject {
        val json = JSONObject()
        try {
            if (nickname != null && nickname!!.isNotEmpty()) {
                json.put("nickname", nickname)
            }
            json.put("setAsDefault", isDefault)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }
}
