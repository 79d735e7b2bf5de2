/*
 * Declares read-only settings for an implementing class: five Boolean switches and two nullable
 * String values, which implementers may leave null.
 */
package com.ixverix.android.sdk.settings.loyalty.interfaces

interface PointConversionOptionsInterface {
    val unlockedRewardRedemptionInOrderEnabled: Boolean
    val unlockedRewardRedemptionOutsideOrderEnabled: Boolean
    val unlockedRewardRedemptionInAppOrderEnabled: Boolean
    val unlockedRewardInStoreRedemptionFlow: String?
    val unlockedRewardAnytimeConversionFlow: String?
    val displayUnlockedRewardCheckinTokenText: Boolean
    val displayUnlockedRewardCheckinTokenQrCode: Boolean
}
