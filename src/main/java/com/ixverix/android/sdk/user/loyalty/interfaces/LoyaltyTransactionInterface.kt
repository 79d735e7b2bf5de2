/*
 * Declares a ledger entry that pairs a currency with its current balance, an as-of date and its
 * conversion thresholds.
 */
package com.ixverix.android.sdk.user.loyalty.interfaces

import java.util.Date

interface LoyaltyTransactionInterface<T : ConversionThresholdInterface, U : CurrencyInterface> {
    val asOfDate: Date?
    val conversionThresholds: List<T>?
    val currency: U?
    val currentBalance: Double
    val id: Int
}
