/*
 * Declares a loyalty account's point balance, the date it is valid as of, and its typed ledger
 * entries.
 */
package com.ixverix.android.sdk.user.loyalty.interfaces

import java.util.ArrayList
import java.util.Date

interface LoyaltyInterface<T : LoyaltyTransactionInterface<*, *>> {
    val id: String?
    val ledgers: ArrayList<T>?
    val pointBalance: Double
    val pointBalanceAsOfDate: Date?
}
