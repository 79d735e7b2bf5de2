/*
 * Describes an e-gift card purchase for one recipient and turns it into the JSON request body
 * through toPayloadJson. All constructor values are read-only except message and design. The
 * getters at the end of the class return constant values for the remaining EGiftPaymentInterface
 * members.
 */
package com.ixverix.android.sdk.payment.giftcard.egift

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.giftcard.GiftCardPaymentData
import com.ixverix.android.sdk.payment.giftcard.egift.interfaces.EGiftPaymentInterface

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

/**
 * Generic EGift payment implementation
 *
 */
class EGiftPayment(
    override val recipientName: String
    , private val eGiftSender: EGiftSender
    , message: String?
    , override val recipientEmail: String
    , override val recipientPhone: String
    , design: CardDesignModel?
    , override val purchaseGiftCard: GiftCardPaymentData
    , override val scheduledDate: Date?)
    : EGiftPaymentInterface<GiftCardPaymentData, EGiftSender, CardDesignModel>
{
    var design: CardDesignModel? = null
    override var message: String = ""

    /**
     * A null message becomes the empty string, so the payload always contains a message key.
     */
    init {
        if(message != null) this.message = message
        this.design = design
    }

    override val sender: EGiftSender?
        get() = eGiftSender

    override fun toPayloadJson(): JSONObject {
        val eGiftJSON = JSONObject()
        val eGiftSenderJSON = JSONObject()
        val eGiftReceipentJSON = JSONObject()
        val eGiftAmountJSON = JSONObject()

        // Builds nested objects for the sender and recipient details, then adds the message, the
        // amount wrapped in its own object, and the payment data under "payment". If a
        // JSONException is thrown, the remaining puts are skipped and the partial object is
        // returned.
        try {
            // sender always returns the non-null eGiftSender from the constructor, so the sender
            // block is always written. Any of its sub-values that are null are dropped by
            // org.json.
            if (sender != null) {
                eGiftSenderJSON.put(Constants.EGIFT_PAYMENT_SENDER_EMAIL, sender?.email)
                eGiftSenderJSON.put(Constants.EGIFT_PAYMENT_SENDER_PHONE, sender?.phone)
                eGiftSenderJSON.put(Constants.EGIFT_PAYMENT_SENDER_FIRST_NAME, sender?.firstName)
                eGiftSenderJSON.put(Constants.EGIFT_PAYMENT_SENDER_LAST_NAME, sender?.lastName)
                eGiftJSON.put(Constants.EGIFT_PAYMENT_SENDER, eGiftSenderJSON)
            }

            if (scheduledDate != null) {
                // The literal 'Z' is accurate only because the formatter's time zone is set to UTC
                // on the next line. A new formatter is created on each call, so no
                // SimpleDateFormat is shared.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                eGiftJSON.put(Constants.EGIFT_DELIVERY_DATE, formatter.format(scheduledDate))
            }

            eGiftReceipentJSON.put(Constants.EGIFT_PAYMENT_RECIPIENT_NAME, recipientName)
            // Empty email or phone strings are left out, so a recipient reached only by SMS has no
            // email key.
            if (recipientEmail != null && recipientEmail.length > 0) eGiftReceipentJSON.put(
                Constants.EGIFT_PAYMENT_RECIPIENT_EMAIL,
                recipientEmail
            )
            if (recipientPhone != null && recipientPhone.length > 0) eGiftReceipentJSON.put(
                Constants.EGIFT_PAYMENT_RECIPIENT_PHONE,
                recipientPhone
            )
            eGiftJSON.put(Constants.EGIFT_PAYMENT_RECIPIENT, eGiftReceipentJSON)

            eGiftJSON.put(Constants.EGIFT_PAYMENT_MESSAGE, this.message)
            // The amount is nested twice under the same key, which gives {"amount": {"amount":
            // <value>}}.
            eGiftAmountJSON.put(Constants.EGIFT_PAYMENT_AMOUNT, purchaseGiftCard.getAmount())
            eGiftJSON.put(Constants.EGIFT_PAYMENT_AMOUNT, eGiftAmountJSON)


            eGiftJSON.put(Constants.EGIFT_PAYMENT_CHECKOUT_DETAILS, purchaseGiftCard.toJSONObject())

            if (design != null) {
                // The design ID is added only when a design was given. The key is this lowercase
                // literal, and org.json drops it if the ID is null.
                eGiftJSON.put("carddesignid", design?.id)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return eGiftJSON
    }

    /**
     * The remaining getters return fixed values: never the default card, no ID, no expiration, no
     * created date, and type 4.
     */
    override val usersDefaultCard: Boolean
        get() = false

    override val default: Boolean
        get() = false

    override val id: String?
        get() = null

    override val expiration: Date?
        get() = null

    override val type: Int
        get() = 4

    override val createdDate: Date?
        get() = null
}
