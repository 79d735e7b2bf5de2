/*
 * Points to a menu item used as an upsell, with nullable category and sort positions and a JSON
 * form.
 */
package com.ixverix.android.sdk.cart.order.interfaces

import org.json.JSONObject

interface UpsellItemInterface {
    val menuCategoryId: Int?
    val menuCategorySortOrder: Int?
    val menuItemId: String?
    val sortOrder: Int?
    fun toJsonObject(): JSONObject
}
