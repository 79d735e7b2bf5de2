/*
 * Contract for a whole menu, keeping categories, items, modifier groups and modifiers in
 * string-keyed LinkedHashMaps, so iteration follows insertion order.
 */
package com.ixverix.android.sdk.cart.menu.interfaces

import java.util.LinkedHashMap
import org.json.JSONObject

interface MenuInterface<T : MenuCategoryInterface<*, *>, Y : MenuItemInterface<*, *, *, *, *, *>, Z: ModifierGroupInterface<*>, X: ModifierInterface<*>> {
    val menuId: Int
    val categories: LinkedHashMap<String, T>?
    val items: LinkedHashMap<String, Y?>?
    val modifierGroups: LinkedHashMap<String, Z?>?
    val modifiers: LinkedHashMap<String, X?>?
    fun toJsonObject(): JSONObject
}
