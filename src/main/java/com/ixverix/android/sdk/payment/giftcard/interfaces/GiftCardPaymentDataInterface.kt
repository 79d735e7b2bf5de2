package com.ixverix.android.sdk.payment.giftcard.interfaces

import com.ixverix.android.sdk.payment.Address
import com.ixverix.android.sdk.payment.giftcard.CardAutoReload
import org.json.JSONObject
import java.util.Date

/**
 * GiftCardPaymentData Object
 */
interface GiftCardPaymentDataInterface {

    fun getCurrencyCode(): String
    fun getAmount(): Double
    fun getPaymentType(): String?
    fun getExpiration(): Date?
    fun getExternalOrderId(): String?
    fun getPaymentId(): String?
    /**
     * Kept apart from amount, and nothing here says whether amount already includes it.
     */
    fun getSurcharge(): Double
    fun getCardType(): String?
    fun getToken(): String?
    fun getAuthCode(): String?
    fun getOrderId(): String?
    fun getAddress(): Address?
    fun getNumber(): String?
    fun getCVV(): String?
    fun getEmail(): String?
    fun isSavedCard(): Boolean
    fun getAutoReload(): CardAutoReload?
    fun getName(): String?
    /**
     * The only nullable String here, so the card may have no CCId.
     */
    fun getCCId(): String?

    /**
     * Return a JsonObject containing gift card payment data details or null if a json error occurs.
     */
    fun toJSONObject(): JSONObject?

    /**
     * Return a JSONObject containing reload gift card data.
     */
    fun toReloadCardJSONObject(): JSONObject

    /**
     * Return a boolean determining if the payment info should be saved or not.
     */
    fun savePaymentInfo(): Boolean

}
