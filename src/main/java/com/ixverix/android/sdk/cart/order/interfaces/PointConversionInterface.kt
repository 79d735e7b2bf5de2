/*
 * Describes points spent on an offer: a non-null Double cost in a currency, the offer, and a
 * reward receipt public id.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.cart.offer.interfaces.OfferInterface
import com.ixverix.android.sdk.user.loyalty.interfaces.CurrencyInterface

interface PointConversionInterface<T : CurrencyInterface, Y : OfferInterface<*>> {
    val cost: Double
    val currency: T
    val offer: Y
    val rewardReceiptPublicId: String
}
