/*
 * Wraps one of two gift card registration requests: buying a new card with funds and an optional
 * design (type 0), or registering an existing physical card (type 1). toJSON builds the request
 * from whichever data the chosen constructor stored. Because type stays publicly writable, the
 * serialized shape follows its current value rather than the constructor used.
 */
package com.ixverix.android.sdk.user

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.giftcard.GiftCardPaymentData
import com.ixverix.android.sdk.payment.giftcard.RegisterGiftCard
import com.ixverix.android.sdk.payment.giftcard.interfaces.CardAutoReloadInterface
import com.ixverix.android.sdk.user.interfaces.RegistrationGiftCardDataInterface
import org.json.JSONObject

class RegistrationGiftCardData : RegistrationGiftCardDataInterface<GiftCardPaymentData, CardDesignModel, RegisterGiftCard> {
    override var giftCardData: GiftCardPaymentData? = null
        private set
    override var designData: CardDesignModel? = null
    override var physicalGiftCardData: RegisterGiftCard? = null
        private set
    override var type = 0

    constructor(purchaseData: GiftCardPaymentData, designData: CardDesignModel) {
        this.giftCardData = purchaseData
        this.designData = designData
        type = 0
    }

    constructor(registerGiftCardData: RegisterGiftCard) {
        this.physicalGiftCardData = registerGiftCardData
        type = 1
    }

    /**
     * Replaces the funding data that toJSON reads for the type 0 body.
     */
    fun setPurchaseData(purchaseData: GiftCardPaymentData) {
        this.giftCardData = purchaseData
    }

    override fun toJSON(): JSONObject {
        val json = JSONObject()

        // For type 1 the physical card's own JSON is returned as is. physicalGiftCardData must
        // then be set and must return a non-null object, or the !! throws NullPointerException.
        if (type == 1) return physicalGiftCardData!!.toJsonObject()!!

        // Nothing is written for type 0 while giftCardData is null, and the result is then an
        // empty object.
        val giftCardData = this.giftCardData
        if (giftCardData != null) {
            when (type) {
                0 -> {
                    json.put("registrationRequestType", "ProvisionWithFunds")
                    val newCardObj = JSONObject()
                    val loadAmountObj = JSONObject()
                    loadAmountObj.put("amount", giftCardData.getAmount())
                    loadAmountObj.put("currencyCode", giftCardData.getCurrencyCode())
                    newCardObj
                            .put("loadAmount", loadAmountObj)
                    val designData = this.designData
                    if (designData != null) {
                        newCardObj.put("cardDesignId", designData.id)
                    }
                    // Auto-reload settings are added only when present and enabled; a disabled
                    // setting is left out rather than sent.
                    val autoReload = giftCardData.getAutoReload() as CardAutoReloadInterface?
                    if (autoReload != null && autoReload.enabled) {
                        newCardObj.put("giftCardAutoReloadSettings", autoReload.toJsonObject())
                    }
                    // The body nests under newCard: loadAmount with amount and currencyCode, then
                    // the optional cardDesignId and auto-reload settings, then the checkout
                    // details.
                    newCardObj.put("checkoutDetails", giftCardData.toJSONObject())
                    json.put("newCard", newCardObj)
                }
                1 -> return physicalGiftCardData!!.toJsonObject()!!
            }
        }

        return json
    }
}
