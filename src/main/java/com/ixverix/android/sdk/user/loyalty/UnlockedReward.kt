/*
 * Holds a reward unlocked at a conversion threshold: its offer, cost, currency and next reward
 * name. The threshold id starts as an empty string.
 */
package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.cart.offer.Offer
import com.ixverix.android.sdk.user.loyalty.interfaces.UnlockedRewardInterface

class UnlockedReward : UnlockedRewardInterface<Offer, Currency> {

    override var conversionThresholdPublicId: String = ""
    override var cost: Double = 0.0
    override var nextRewardName: String? = null
    override var reward: Offer? = null
    override var currency: Currency? = null

}
