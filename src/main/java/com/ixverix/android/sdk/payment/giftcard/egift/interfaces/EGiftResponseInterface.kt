package com.ixverix.android.sdk.payment.giftcard.egift.interfaces

import com.ixverix.android.sdk.payment.giftcard.egift.EGiftCard

/**
 * Read-only view. Either member may be null.
 */
interface EGiftResponseInterface {

    /**
     * The message associated with eGift card
     */
    val giftSmsMessage: String?

    /**
     * Instance of [EGiftCard]
     */
    val eGiftCard: EGiftCard?
}
