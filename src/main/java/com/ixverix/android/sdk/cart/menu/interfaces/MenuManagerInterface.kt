package com.ixverix.android.sdk.cart.menu.interfaces

import com.ixverix.android.sdk.Response
import com.ixverix.android.sdk.store.interfaces.StoreInterface
import java.util.Date

/**
 * Z is contravariant, so a manager typed for a favorite supertype can be used where a subtype
 * manager is expected.
 */
interface MenuManagerInterface<T : MenuInterface<*, *, *, *>, Y : StoreInterface<*, *, *>, X : MenuItemInterface<*, *, *, *, *, *>, in Z: FavoriteItemInterface<*>> {
    /**
     * The menu is mutable, so callers may see it replaced.
     */
    var menu: T?
    /**
     * Retrieve the menu
     *
     * @param response The Response object from which you'll receive the menu or error
     */
    fun retrieveMenu(store: Y?, type: String?, menuDate: Date?, response: Response?)

    /**
     * Retrieve the menu
     *
     * @param response The Response object from which you'll receive the menu or error
     * @param verbosity Filters the menu content returned from the server.
     */
    fun retrieveMenu(store: Y?, type: String?, menuDate: Date?, verbosity: List<String>?, response: Response?)
    fun retrieveFavoriteItems(store: Y?, response: Response?)
    fun addFavoriteItem(item: X, type: String?, response: Response?)
    /**
     * Adding takes a menu item, but removal takes the favorite item.
     */
    fun removeFavoriteItem(item: Z, response: Response?)
    /**
     * These are string constants for the type arguments. Those parameters are plain String, so any
     * value compiles.
     */
    object MenuType {
        const val TAKE_OUT = "TakeOut"
        const val DELIVERY = "Delivery"
        const val CATERING = "Catering"
        const val DINE_IN = "DineIn"
        const val SHIPPING = "Shipping"
    }
}
