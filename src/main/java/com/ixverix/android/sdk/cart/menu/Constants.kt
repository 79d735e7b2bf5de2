/*
 * Shared URL fragments and JSON keys for menu, rating, order and favorite requests. The path parts
 * start with "/", the query parts start with "?" or "&", and the body keys name request fields.
 * The DefaultQuantity mapper reads QUANTITY as its field name.
 */
package com.ixverix.android.sdk.cart.menu

object Constants {
    const val DIVIDER = "/"
    const val MENU = "/menu"
    const val RATING = "/rating"
    const val RAW = "/raw"
    const val MENU_ITEM = "/menu-item"
    const val ACCOUNT = "/account"
    const val FAVORITE_ITEMS = "/favorite-items"
    const val ME = "/me"
    const val ORDER = "/order"
    const val MENU_TYPE = "?menu-type="
    const val STORE_ID = "?storeId="
    const val VERBOSITY = "&verbosity="

    //JSON Body Params
    const val MENU_TYPE_JSON = "menuType"
    const val QUANTITY = "quantity"
    const val CATEGORIES = "categories"
    const val MENU_ITEM_ID = "menuItemId"
    const val FAV_ITEM_ID = "favoriteItemId"
    const val MODIFIERS = "modifiers"
    const val SPECIAL_INSTRUCTIONS = "specialInstructions"
    const val CATEGORY_ID = "categoryId"
    const val IS_UPSELL = "isUpsell"
}
