package com.ixverix.android.sdk.payment.giftcard.egift.interfaces

/**
 * Every getter may return null, so a sender with only some details filled in can still be
 * represented.
 */
interface EGiftSenderInterface {

    /**
     * The first name of the user making the purchase on the eGift card
     */
    fun getFirstName(): String?

    /**
     * The last name of the user making the purchase on the eGift card
     */
    fun getLastName(): String?

    /**
     * The email of the user making the purchase on the eGift card
     */
    fun getEmail(): String?

    /**
     * The phone number of the user making the purchase on the eGift card
     */
    fun getPhone(): String?
}
