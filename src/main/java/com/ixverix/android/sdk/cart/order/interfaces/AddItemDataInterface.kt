/*
 * Holds what is needed to add menu items to an order: a store, one item or a list of items, a
 * fulfillment type, and a JSON body for order creation.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import org.json.JSONObject

interface AddItemDataInterface<X : MenuItemInterface<*, *, *, *, *, *>, Y : StoreInterface<*, *, *>> {
    val store: Y?
    val menuItem: X?
    val menuItems: List<X>
    val fulfillmentType: String?

    fun toCreateOrderJSONObject(): JSONObject
}
