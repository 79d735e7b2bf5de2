/*
 * Holds the points earned (0.0 by default), the Currency and an earn rule id, all mutable so the
 * JSON mapper can fill them in.
 */
package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.AwardInterface
import com.ixverix.android.sdk.user.loyalty.Currency

class Award : AwardInterface<Currency> {

    override var pointsEarned: Double = 0.toDouble()
    override var currency: Currency? = null
    override var earnRulePublicId: String? = null
}
