/*
 * Holds one loyalty balance snapshot: ledger id, current balance with its as-of date, conversion
 * thresholds and currency, all filled by the JSON mapper.
 */
package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.user.loyalty.interfaces.LoyaltyTransactionInterface

import java.util.Date

class LoyaltyTransaction : LoyaltyTransactionInterface<ConversionThreshold, Currency> {

    override var id: Int = 0
    override var currentBalance: Double = 0.0
    override var asOfDate: Date? = null
    override var conversionThresholds: List<ConversionThreshold>? = null
    override var currency: Currency? = null

}
