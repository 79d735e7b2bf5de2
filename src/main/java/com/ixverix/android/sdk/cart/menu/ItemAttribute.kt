package com.ixverix.android.sdk.cart.menu

import com.ixverix.android.sdk.cart.menu.interfaces.ItemAttributeInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class ItemAttribute : ItemAttributeInterface, Serializable {
    override var name: String = ""
    override var type: String = ""
    var imageUrl: String? = null
    var searchSuggestion: Boolean? = null
}
