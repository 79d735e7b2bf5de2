package com.ixverix.android.sdk.payment.giftcard.egift.interfaces

import com.ixverix.android.sdk.payment.giftcard.GiftCard

/**
 * Read-only view. amount cannot be null, unlike the id and the card.
 */
interface EGiftPurseInterface {

    /**
     * The id of the purse
     */
    val giftPurseId: String?

    /**
     * The amount of the gift card in the purse
     */
    val amount: Double

    /**
     * The gift card itself, for info on how this look at [GiftCard]
     */
    val giftCard: GiftCard?
}
