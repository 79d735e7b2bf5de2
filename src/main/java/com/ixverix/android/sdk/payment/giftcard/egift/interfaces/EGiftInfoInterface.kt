package com.ixverix.android.sdk.payment.giftcard.egift.interfaces

/**
 * Number and pin are both nullable, so callers must handle either one being absent.
 */
interface EGiftInfoInterface {

    /**
     * The card number of the EGift card
     */
    fun getCardNumber(): String?

    /**
     * The card pin of the EGift card
     */
    fun getPin(): String?
}
