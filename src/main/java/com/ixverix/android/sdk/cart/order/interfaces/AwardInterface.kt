/*
 * Describes loyalty points earned, as a Double, in an optional currency, with the public id of the
 * earn rule.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.user.loyalty.interfaces.CurrencyInterface

interface AwardInterface<T : CurrencyInterface> {
    val currency: T?
    val pointsEarned: Double
    val earnRulePublicId: String?
}
