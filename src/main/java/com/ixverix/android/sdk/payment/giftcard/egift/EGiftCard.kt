/*
 * Holds one e-gift card as read from JSON by EGiftCard$$JsonObjectMapper and exposes it through
 * EGiftCardInterface. The card number and PIN are not stored on the card; they are read from the
 * nested cardInfo. toPayloadJson builds a small recipient payload from the recipient fields.
 */
package com.ixverix.android.sdk.payment.giftcard.egift

import android.graphics.Bitmap

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.giftcard.CardValue
import com.ixverix.android.sdk.payment.giftcard.egift.interfaces.EGiftCardInterface

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

/**
 * E-gift card model representation.
 */
class EGiftCard : EGiftCardInterface<CardDesignModel, CardValue, EGiftSender, EGiftInfo> {
    override var cardDesign: CardDesignModel? = null
    override var cardInfo: EGiftInfo? = null
    override var cardSender: EGiftSender? = null
    override var cardValue: CardValue? = null
    var createdDate: Date? = null
    override var id: String? = null
    /**
     * The mapper neither reads nor writes this field.
     */
    override var image: Bitmap? = null
    override var message: String? = null
    override var modifiedSource: String? = null
    var recipientContactInfoHash: String? = null
    override var recipientEmail: String? = null
    var recipientFacebookId: String? = null
    override var recipientId: String? = null
    override var recipientName: String? = null
    override var recipientSmsNumber: String? = null
    var senderFacebookToken: String? = null
    override var senderId: String? = null
    var senderUtcOffset = 0.0 // Cannot be null if calling getSenderUtcOffset()
    var status: String? = null
    var statusDateTime: Date? = null

    /**
     * This is null whenever cardInfo is null, for example before parsing or when the JSON had no
     * giftCard key.
     */
    override val number: String?
        get() = cardInfo?.cardNumber

    override val pin: String?
        get() = cardInfo?.pin

    override fun toPayloadJson(): JSONObject {
        val eGiftJSON = JSONObject()
        try {
            eGiftJSON.put(Constants.EGIFT_PAYMENT_RECIPIENT_NAME, recipientName)
            eGiftJSON.put(Constants.EGIFT_MESSAGE, message)
            // Email takes priority over SMS: if both are set, only the email is sent. If neither
            // is set, the value is null and org.json drops the key, as it also does for a null
            // name or message.
            eGiftJSON.put(
                Constants.EGIFT_PAYMENT_RECIPIENT_EMAIL_OR_SMS,
                if (recipientEmail == null) recipientSmsNumber else recipientEmail
            )
        } catch (e: JSONException) {
            // On failure, the partly filled object is still returned.
            e.printStackTrace()
        }
        return eGiftJSON

    }

    override fun isValid(): Boolean {
        return false

    }

}
