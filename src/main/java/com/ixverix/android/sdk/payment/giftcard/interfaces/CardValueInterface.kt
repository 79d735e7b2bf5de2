package com.ixverix.android.sdk.payment.giftcard.interfaces

import org.json.JSONObject
import java.util.Date

/**
 * An Object for value for a card interface.
 */
interface CardValueInterface : AmountInterface {

    /**
     * Non-null, so each value records when its amount held.
     */
    val asOf: Date?

    /**
     * Return a JSONObject containing the card value data.
     * 
     * @return the jsonObject or null if a json error occurred.
     */
    fun toJsonObject(): JSONObject?
}
