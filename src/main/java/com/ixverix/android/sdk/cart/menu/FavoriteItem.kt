package com.ixverix.android.sdk.cart.menu

import com.ixverix.android.sdk.cart.menu.interfaces.FavoriteItemInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class FavoriteItem : FavoriteItemInterface<Modifier>, Serializable {
    override var priceBeforeMods: Double = 0.0
    override var menuItemId: String = ""
    override var itemDescription: String = ""
    override var id: String = ""
    override var price: Double = 0.0
    override var menuType: String = ""
    override var nickname: String = ""
    var specialInstructions: String? = null
    override var modifiers: List<Modifier> = ArrayList()
}
