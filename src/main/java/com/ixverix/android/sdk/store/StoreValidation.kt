/*
 * Mutable holder for a store's order limits and menu and fulfillment strings; numbers default to
 * 0.0 and strings to null.
 */
package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.store.interfaces.StoreValidationInterface

class StoreValidation : StoreValidationInterface {
    var menuTypeId: String? = null
    override var menuType: String? = null
    override var orderMaximumItemCount: Double = 0.0
    override var orderMinimum: Double = 0.0
    override var orderMaximum: Double = 0.0
    override var fulfillmentType: String? = null
}
