package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.cart.order.interfaces.ReceiptDataInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class ReceiptData : ReceiptDataInterface<LoyaltyEngagementData>, Serializable {
    override var loyaltyEngagementSummary: LoyaltyEngagementData? = null
}
