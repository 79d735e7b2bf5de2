/*
 * Plain holder for a loyalty activity layout; every property is nullable and stays null until set.
 */
package com.ixverix.android.sdk.user.loyalty

class LoyaltyActivity {

    var layoutType: String? = null
    var leftDetails: List<LoyaltyActivityDetails>? = null
    var primaryAchievement: LoyaltyActivityDetails? = null
    var rightDetails: List<LoyaltyActivityDetails>? = null
    var title: String? = null

}
