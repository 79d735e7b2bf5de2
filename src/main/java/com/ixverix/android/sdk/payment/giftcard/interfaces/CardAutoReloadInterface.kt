package com.ixverix.android.sdk.payment.giftcard.interfaces

import com.ixverix.android.sdk.payment.Address
import org.json.JSONObject
import java.util.Date

/**
 * CardAutoReloadInterface interface
 */
interface CardAutoReloadInterface {

    val enabled: Boolean
    val thresholdTriggerAmount: Double
    val reloadAmount: Double
    val walletToken: String?
    val paymentMethod: String
    val paymentCreditCardId: String?
    val email: String?
    val number: String?
    /**
     * All fields are non-null, so an implementation must supply a value for each, even when
     * enabled is false.
     */
    val cVV: String?
    val expiration: Date?
    val name: String?
    val address: Address?

    /**
     * Return a JSONObject containing the auto reload data.  Will return null if an error occurs.
     */
    fun toJsonObject(): JSONObject?
}
