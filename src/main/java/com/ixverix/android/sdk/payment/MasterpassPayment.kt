/*
 * Carries a Masterpass checkout result (token, verification token, payment data URL and an
 * optional CVV) and serializes it to the checkout payload JSON. Both constructors set the three
 * lateinit fields, so they are initialized before toPayloadJson reads them; the four-argument form
 * also sets cvv. The type code and the null or false id, dates and flags are fixed values.
 */
package com.ixverix.android.sdk.payment

import com.ixverix.android.sdk.payment.interfaces.MasterpassPaymentInterface

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class MasterpassPayment : MasterpassPaymentInterface {

    override lateinit var token: String
    override lateinit var verificationToken: String
    override lateinit var paymentDataUrl: String
    /**
     * Stays null when the three-argument constructor is used, and toPayloadJson then omits the CVV
     * key.
     */
    override var cvv: String? = null

    override val type: Int
        get() = 32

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

    constructor(token: String, verificationToken: String, paymentDataUrl: String) {
        this.token = token
        this.verificationToken = verificationToken
        this.paymentDataUrl = paymentDataUrl
    }

    constructor(token: String, verificationToken: String, paymentDataUrl: String, cvv: String?) {
        this.token = token
        this.verificationToken = verificationToken
        this.paymentDataUrl = paymentDataUrl
        this.cvv = cvv
    }

    override fun toPayloadJson(): JSONObject {
        val `object` = JSONObject()

        try {
            `object`.put(Constants.CHECKOUT_DETAILS_PAYMENT_TYPE, Constants.MASTERPASS)

            `object`.put(Constants.TOKEN, token)
            `object`.put(Constants.VERIFICATION_TOKEN, verificationToken)

            `object`.put(Constants.PAYMENT_DATA_URL, paymentDataUrl)

            // The CVV key is added only for a non-null cvv, so a payload from the three-argument
            // constructor has four keys.
            if (cvv != null) {
                `object`.put(Constants.CVV, cvv)
            }
        } catch (e: JSONException) {
            // On failure the trace is printed and the keys added so far are returned.
            e.printStackTrace()
        }

        return `object`
    }
}
