/*
 * Order rules per fulfillment and menu type: minimum, maximum total and maximum item count.
 */
package com.ixverix.android.sdk.store.interfaces

interface StoreValidationInterface {
    val fulfillmentType: String?
    val menuType: String?
    val orderMinimum: Double
    val orderMaximum: Double
    val orderMaximumItemCount: Double
}
