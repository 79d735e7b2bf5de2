/*
 * Exposes only an optional loyalty engagement summary.
 */
package com.ixverix.android.sdk.cart.order.interfaces

interface ReceiptDataInterface<T : LoyaltyEngagementDataInterface<*, *, *>> {
    val loyaltyEngagementSummary: T?
}
