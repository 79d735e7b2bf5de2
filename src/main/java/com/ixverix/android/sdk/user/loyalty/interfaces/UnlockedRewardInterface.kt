/*
 * Declares an unlocked reward: its offer, its currency and point cost, a conversion threshold
 * public ID and the next reward's name.
 */
package com.ixverix.android.sdk.user.loyalty.interfaces

import com.ixverix.android.sdk.cart.offer.interfaces.OfferInterface

interface UnlockedRewardInterface<O : OfferInterface<*>, C : CurrencyInterface> {
    val conversionThresholdPublicId: String?
    val cost: Double
    val currency: C?
    val nextRewardName: String?
    val reward: O?
}
