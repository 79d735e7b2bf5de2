/*
 * Describes a Visa Checkout payment for the payment interface and builds the JSON payload used to
 * pay with it. Properties that have no meaning for this kind of payment return fixed values.
 */
package com.ixverix.android.sdk.payment

import com.ixverix.android.sdk.payment.interfaces.VisaCheckoutPaymentInterface
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

class VisaCheckoutPayment(override var paymentCallId: String, override var paymentData: String,
                          override var paymentEncodedKey: String, override var cardNumber: String,
                          override var cardType: String, override var cvv: String?) : VisaCheckoutPaymentInterface {

    /**
     * These getters are constant: no id, expiration or created date, and never the default card.
     */
    override val id: String?
        get() = null

    // Payment type code for Visa Checkout.
    override val type: Int
        get() = 8

    override val default: Boolean
        get() = false

    override val usersDefaultCard: Boolean
        get() = false

    override val expiration: Date?
        get() = null

    override val createdDate: Date?
        get() = null

    /**
     * paymentType is always "VisaCheckout" and savePaymentInformation always false; the CVV key,
     * spelled in capitals, is added only when cvv is non-null.
     */
    override fun toPayloadJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put("cardNumber", cardNumber)
            json.put("cardType", cardType)
            json.put("paymentCallId", paymentCallId)
            json.put("paymentData", paymentData)
            json.put("paymentEncodedKey", paymentEncodedKey)
            json.put("paymentType", "VisaCheckout")
            if (cvv != null) {
                json.put("CVV", cvv)
            }
            json.put("savePaymentInformation", false)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }
}
