package com.ixverix.android.sdk.payment.giftcard.interfaces

import org.json.JSONObject

/**
 * A card combine interface
 */
interface CombineGiftCardsInterface {

    /**
     * Plain String ids, and nothing here stops the from and to cards being equal.
     */
    val fromCardId: String
    val toCardId: String

    /**
     * Return a json object containing a combination gift card.  Will return null if an error
     * occurs.
     */
    fun toJsonObject(): JSONObject?
}
