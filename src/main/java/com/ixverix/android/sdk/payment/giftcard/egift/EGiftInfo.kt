package com.ixverix.android.sdk.payment.giftcard.egift

import java.io.Serializable

import com.ixverix.android.sdk.payment.giftcard.egift.interfaces.EGiftInfoInterface

/**
 * The card number and pin behind an eGift card as the API returns them.
 */
class EGiftInfo : EGiftInfoInterface, Serializable {
    @JvmField var cardNumber: String? = null
    @JvmField var pin: String? = null

    override fun getCardNumber(): String? = cardNumber
    override fun getPin(): String? = pin
}
