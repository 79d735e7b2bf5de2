/*
 * Holds the user's current loyalty tier and the next one; either may be null.
 */
package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.user.loyalty.interfaces.UserTiersInterface

class UserTiers : UserTiersInterface {

    override var current: LoyaltyTier? = null
    override var next: LoyaltyTier? = null

}
