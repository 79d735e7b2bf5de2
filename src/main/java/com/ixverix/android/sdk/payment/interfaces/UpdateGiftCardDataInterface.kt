package com.ixverix.android.sdk.payment.interfaces

import com.ixverix.android.sdk.payment.giftcard.interfaces.CardDesignInterface
import org.json.JSONObject

/**
 * Update gift card data interface
 */
interface UpdateGiftCardDataInterface <X : CardDesignInterface?> {

    val giftCardId: String
    val nickname: String?
    fun isDefault(): Boolean
    /**
     * Nullable, so an update can leave out the design, while nickname and isDefault are always
     * required.
     */
    val cardDesign: X?

    /**
     * Return a JSONObject of update gift card data.
     *
     * @return JSONObject or null if a json exception is thrown.
     */
    fun toJSONObject() : JSONObject?
}
