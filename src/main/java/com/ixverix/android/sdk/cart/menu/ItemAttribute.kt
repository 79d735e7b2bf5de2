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

    /**
     * The menu lists its attributes once and each item again: the menu's filters match an item's
     * attribute of the same name and type.
     */
    override fun equals(other: Any?): Boolean {
        return other is ItemAttribute && name == other.name && type == other.type
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + type.hashCode()
    }
}
