package com.ixverix.android.sdk.payment.giftcard.egift.interfaces

import android.graphics.Bitmap
import com.ixverix.android.sdk.payment.giftcard.interfaces.CardDesignInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.CardValueInterface
import org.json.JSONObject

/**
 * Each implementation supplies its own design, value, sender and info types. All four are
 * covariant, so a card typed with subtypes can be used where base types are expected. Only the
 * card value may be null.
 */
interface EGiftCardInterface<out T : CardDesignInterface, out X : CardValueInterface?, out Y : EGiftSenderInterface, out Z : EGiftInfoInterface> {

    /**
     * The image of the eGift card
     */
    val image: Bitmap?

    /**
     * The card number of the eGift card
     */
    val number: String?

    /**
     * The pin of the eGift card
     */
    val pin: String?

    /**
     * The id of the eGift card
     */
    val id: String?

    /**
     * The message from the purchaser of the eGift card
     */
    val message: String?

    /**
     * The id of the purchaser of the eGift card
     */
    val senderId: String?

    /**
     * The name of the recipient of the eGift card
     */
    val recipientName: String?

    /**
     * The email of the recipient of the eGift card
     */
    val recipientEmail: String?

    /**
     * The phone number of the recipient of the eGift card
     */
    val recipientSmsNumber: String?

    /**
     * The id of the recipient of the eGift card
     */
    val recipientId: String?

    /**
     * The modified source of the eGift card
     */
    val modifiedSource: String?

    /**
     * [CardDesignInterface] representing the eGift card's design
     */
    val cardDesign: T?

    /**
     * [CardValueInterface] representing the eGift card's card value
     */
    val cardValue: X?

    fun isValid(): Boolean

    /**
     * [EGiftInfoInterface] representing the eGift card's info
     */
    val cardInfo: Z?

    /**
     * [EGiftSenderInterface] representing the eGift card's sender info
     */
    val cardSender: Y?

    /**
     * Method for creating a JSONObject payload for network communication
     */
    fun toPayloadJson(): JSONObject
}
