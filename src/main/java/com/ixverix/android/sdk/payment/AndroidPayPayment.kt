/*
 * Models a payment made with a wallet token and turns it into the checkout payload JSON. The
 * payload's paymentType is Constants.ANDROID_PAY, and the token, card type and last four digits
 * come straight from the constructor.
 */
package com.ixverix.android.sdk.payment

import com.ixverix.android.sdk.payment.interfaces.AndroidPayPaymentInterface

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class AndroidPayPayment(override var token: String, override var cardNumberLastFour: String, override var cardType: String) : AndroidPayPaymentInterface {

    /**
     * Fixed type code, distinct from the 32 that MasterpassPayment returns; the id, dates and
     * default flags below are constant null or false whatever the constructor receives.
     */
    override val type: Int
        get() = 16

    override val id: String?
        get() = null

    override val usersDefaultCard: Boolean
        get() = false

    override val expiration: Date?
        get() = null

    override val default: Boolean
        get() = false

    override val createdDate: Date?
        get() = null

    /**
     * If a put throws JSONException, the trace is printed and the object is returned holding only
     * the keys added before the failure.
     */
    override fun toPayloadJson(): JSONObject {
        val `object` = JSONObject()

        try {
            `object`.put(Constants.CHECKOUT_DETAILS_PAYMENT_TYPE, Constants.ANDROID_PAY)

            `object`.put(Constants.CARD_NUMBER_LAST_FOUR, cardNumberLastFour)
            `object`.put(Constants.CARD_TYPE, cardType)

            `object`.put(Constants.WALLET_TOKEN, token)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return `object`
    }
}
