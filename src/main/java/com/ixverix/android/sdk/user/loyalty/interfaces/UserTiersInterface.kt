package com.ixverix.android.sdk.user.loyalty.interfaces

/**
 * Interface for containing user tiers information
 */
interface UserTiersInterface {
    /**
     * Either tier may be null, so callers must check both before use.
     */
    val current: LoyaltyTierInterface?
    val next: LoyaltyTierInterface?
}
