/*
 * Groups loyalty results as awards, point conversions and unlocked rewards, each list nullable,
 * plus an optional id; OrderInterface and ReceiptDataInterface expose it as
 * loyaltyEngagementSummary.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.user.loyalty.interfaces.UnlockedRewardInterface

interface LoyaltyEngagementDataInterface<T : AwardInterface<*>, Y : PointConversionInterface<*, *>, U : UnlockedRewardInterface<*, *>> {
    val id: String?
    val awards: List<T>?
    val pointConversions: List<Y>?
    val unlockedRewards: List<U>?
}
