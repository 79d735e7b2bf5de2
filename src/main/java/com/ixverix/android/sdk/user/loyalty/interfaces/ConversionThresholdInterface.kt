/*
 * Declares the read-only properties of a loyalty conversion threshold, which ties a point cost to
 * a reward offer.
 */
package com.ixverix.android.sdk.user.loyalty.interfaces

import com.ixverix.android.sdk.cart.offer.Offer

interface ConversionThresholdInterface {
    val autoConvert: Boolean
    val cost: Double
    val currencyId: String?
    val id: String?
    val manuallyRunnable: Boolean
    val rewardId: String?
    val rewardOffer: Offer?
}
