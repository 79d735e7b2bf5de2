/*
 * Carries the payment side of a checkout: card, gift cards, amount, pickup and instruction fields.
 * It renders them as one of several JSON request bodies, one per payment path. Several fields are
 * var and addTips changes state, so the object is filled in before the chosen JSON method is
 * called; OrderManagerInterface.prePurchaseOrder and purchaseOrder take it.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.payment.creditcard.interfaces.CreditCardPaymentInterface
import com.ixverix.android.sdk.payment.creditcard.interfaces.MerchantPaymentGatewayInterface
import com.ixverix.android.sdk.payment.giftcard.interfaces.GiftCardInterface
import org.json.JSONObject
import java.io.IOException

interface PurchaseOrderInterface<T : CreditCardPaymentInterface<*>, X : MerchantPaymentGatewayInterface, Y : GiftCardInterface> {

    val externalOrderId: String?
    val cardNumber: String?
    val timestamp: String?
    val hMACKey: String?
    val creditCard: T?
    val giftCards: List<Y?>?
    val amount: Double
    /**
     * Tips are added through a method rather than a var, while amount is read-only.
     */
    fun addTips(tips: Double)
    var surcharge: Double
    var sublocationId: String?
    var guestPagerId: String?
    var orderLevelInstructions: String?
    val pickupType: String
    /**
     * A mutable flag that callers can set between purchase attempts.
     */
    var canRetryPurchase: Boolean

    /**
     * This overload takes a nullable gateway argument named csekey; it and the overload below may
     * throw IOException.
     */
    @Throws(IOException::class)
    fun toJSONOBject(csekey: X?): JSONObject
    /**
     * The saved-card and gift card bodies may be null, unlike most other bodies here.
     */
    fun toSavedCreditCardPurchaseJsonObject(): JSONObject?
    fun toPrePurchaseJsonObject(): JSONObject
    fun toInStorePurchaseJsonObject(): JSONObject
    fun toGiftCardPurchaseJsonObject(): JSONObject?
    fun toOfferPurchaseJsonObject(): JSONObject
    @Throws(IOException::class)
    fun toEMVPurchaseJsonObject(): JSONObject
    fun toPaymentPurchaseJsonObject(): JSONObject
    @Throws(IOException::class)
    fun toRoomChargeJsonObject(): JSONObject
    @Throws(IOException::class)
    fun toJSONOBject(): JSONObject
    /**
     * Returns null when the implementation cannot build the body.
     */
    fun toNewCreditCardPurchaseJsonObject(csekey: X?): JSONObject?
}
