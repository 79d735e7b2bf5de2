/*
 * Mutable model of a loyalty account that Loyalty$$JsonObjectMapper fills and reads; id, ledgers,
 * pointBalance and pointBalanceAsOfDate implement LoyaltyInterface.
 */
package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.user.loyalty.interfaces.LoyaltyInterface
import java.util.ArrayList
import java.util.Date

class Loyalty: LoyaltyInterface<LoyaltyTransaction> {

    var checkinToken: String? = null
    /**
     * Corresponds to the JSON key "loyaltyNumber"; this property and publicId default to "" and
     * are never null.
     */
    override var id = ""
    override var ledgers: ArrayList<LoyaltyTransaction>? = null
    override var pointBalance = 0.0
    override var pointBalanceAsOfDate: Date? = null
    var primaryLedger: LoyaltyTransaction? = null
    var profileShowProgressIndicatorEnabled = false
    var profileSummaryDisplayFormat: String? = null
    var publicId = ""
    var referralLink: String? = null
    var tier: UserTiers? = null
    var tierSummaryContent: LoyaltyContentData? = null
}
