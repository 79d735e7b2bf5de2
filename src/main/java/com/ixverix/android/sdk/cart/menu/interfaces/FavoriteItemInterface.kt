/*
 * Read-only description of a saved favorite item, with its modifier type set by the generic
 * parameter.
 */
package com.ixverix.android.sdk.cart.menu.interfaces

interface FavoriteItemInterface<T : ModifierInterface<*>> {
    val priceBeforeMods: Double
    val menuItemId: String
    val itemDescription: String
    val id: String
    val price: Double
    val menuType: String
    val nickname: String
    val modifiers: List<T>
}
