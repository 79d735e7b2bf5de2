package com.ixverix.android.sdk.payment.giftcard.interfaces

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import org.json.JSONObject

/**
 * Card register interface.
 */
interface RegisterGiftCardInterface {

    val cardNumber: String
    /**
     * Non-null here, unlike GiftCardInterface.pin, so registering always supplies a PIN string.
     */
    val pin: String
    val design: CardDesignModel?
    val defaultGC: Boolean

    /**
     * Return a jsonObject for the register gift card or null if an error occurs.
     */
    fun toJsonObject(): JSONObject?
}
