package com.ixverix.android.sdk.payment.interfaces

import org.json.JSONObject
import java.util.Date

/**
 *  Payment Object.
 */
interface PaymentInterface {

    val default: Boolean
    val expiration: Date?
    val id: String?
    val type: Int
    val createdDate: Date?
    val usersDefaultCard: Boolean

    /**
     * Return the payment json data
     */
    fun toPayloadJson(): JSONObject

    /**
     * Interface for the type of forms of payment.
     */
    object PaymentType {
        const val CREDIT_CARD = 1
        /**
         * Each type is a distinct bit (1, 2, 4, 8, 16, 32), so types can be OR-ed into one mask.
         */
        const val GIFT_CARD = 1 shl 1
        const val E_GIFT = 1 shl 2
        const val VISA_CHECKOUT = 1 shl 3
        const val ANDROID_PAY = 1 shl 4
        const val MASTERPASS = 1 shl 5
    }
}
