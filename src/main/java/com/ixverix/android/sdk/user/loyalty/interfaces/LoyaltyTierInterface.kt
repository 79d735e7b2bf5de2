/*
 * Declares the display name and badge image URL of a loyalty tier.
 */
package com.ixverix.android.sdk.user.loyalty.interfaces

interface LoyaltyTierInterface {
    val badgeUrl: String?
    val name: String?
}
