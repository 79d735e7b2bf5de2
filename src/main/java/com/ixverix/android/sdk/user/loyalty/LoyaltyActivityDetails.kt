package com.ixverix.android.sdk.user.loyalty

import java.io.Serializable

/**
 * One figure of a loyalty activity (an achievement or a detail): how it looks and what it says.
 */
class LoyaltyActivityDetails : Serializable {
    var appearance: String? = null
    var content: String? = null
}
