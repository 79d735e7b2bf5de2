package com.ixverix.android.sdk.payment.giftcard.egift.interfaces

import com.ixverix.android.sdk.payment.giftcard.egift.EGiftPurse

/**
 * Read-only view. emailOrNumber holds a single value that may be either an email or a phone
 * number.
 */
interface EGiftRecipientInterface {

    /**
     * The name of eGift card recipient
     */
    val name: String?

    /**
     * The email or phone number of eGift card recipient
     */
    val emailOrNumber: String?

    /**
     * List of [EGiftPurse] that the user has received
     */
    val eGiftPurse: List<EGiftPurse>?

}
