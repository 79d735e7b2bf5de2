package com.ixverix.android.sdk.payment.giftcard.interfaces

import com.ixverix.android.sdk.payment.Address
import com.ixverix.android.sdk.payment.giftcard.CardAutoReload
import org.json.JSONObject
import java.util.Date

/**
 * GiftCardPaymentData Object
 */
interface GiftCardPaymentDataInterface {

    val currencyCode: String
    val amount: Double
    val paymentType: String
    val expiration: Date?
    val externalOrderId: String
    val paymentId: String
    /**
     * Kept apart from amount, and nothing here says whether amount already includes it.
     */
    val surcharge: Double
    val cardType: String
    val token: String
    val authCode: String
    val orderId: String
    val address: Address
    val number: String
    val CVV: String
    val email: String
    val isSavedCard: Boolean
    val autoReload: CardAutoReload
    val name: String
    /**
     * The only nullable String here, so the card may have no CCId.
     */
    val CCId: String?

    /**
     * Return a JsonObject containing gift card payment data details or null if a json error occurs.
     */
    fun toJSONObject(): JSONObject?

    /**
     * Return a JSONObject containing reload gift card data.
     */
    fun toReloadCardJSONObject(): JSONObject?

    /**
     * Return a boolean determining if the payment info should be saved or not.
     */
    fun savePaymentInfo(): Boolean

}
