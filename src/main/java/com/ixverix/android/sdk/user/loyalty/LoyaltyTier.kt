package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.user.loyalty.interfaces.LoyaltyTierInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class LoyaltyTier : LoyaltyTierInterface, Serializable {
    override var badgeUrl: String? = null
    override var name: String? = null
}
