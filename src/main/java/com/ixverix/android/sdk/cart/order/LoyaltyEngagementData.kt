/*
 * Holds the loyalty engagement fields that the matching JsonObjectMapper reads and writes; each
 * property starts null and stays null when its JSON key is missing.
 */
package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.LoyaltyEngagementDataInterface
import com.ixverix.android.sdk.user.loyalty.UnlockedReward

class LoyaltyEngagementData : LoyaltyEngagementDataInterface<Award, PointConversion, UnlockedReward> {
    override var id: String? = null
    override var awards: List<Award>? = null
    override var pointConversions: List<PointConversion>? = null
    override var unlockedRewards: List<UnlockedReward>? = null
    var loyaltyAwardDisplayFormat: String? = null
}
