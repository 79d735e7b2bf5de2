/*
 * Holds one modifier group of a menu item: its display text, limits on how many modifiers and how
 * many of each may be picked, the modifiers themselves, and the ids that link it to the item.
 * clone copies a group by serializing it to JSON and parsing it back with the generated mapper.
 * Equality and hashing use only displayName.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.cart.menu.interfaces.ModifierGroupInterface
import java.io.IOException

class ModifierGroup : ModifierGroupInterface<Modifier> {

    override var displayName: String? = null
    override var modifierGroupTemplate: String? = null
    override var minRequired: Int = 0
    override var maxAllowed: Int = 0
    override var modifiers: List<Modifier>? = null
    override var modifierIds: List<String>? = null
    override var collapsed = false
    override var virtual = false

    var minModifierQtyRequired: Int = 0
    var maxModifierQtyAllowed: Int = 0
    var modifierGroupId: String = ""
    var menuItemId: String = ""
    override var priceOverrideIndex: Int = 0
    var type: String? = null
    var priceOverrideGroup = false

    /**
     * Uses %S, which uppercases both parts: menuItemId "a1" and modifierGroupId "b2" give "A1-B2".
     */
    val id: String
        get() = String.format("%S-%S", menuItemId, modifierGroupId)

    // Deep copy through a JSON round trip; falls back to this instance on failure
    fun clone(): ModifierGroup {
        var mg: ModifierGroup = this
        try {
            val mgs = LoganSquare.serialize(this)
            mg = LoganSquare.parse(mgs, ModifierGroup::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return mg
    }

    /**
     * Two groups with the same displayName are equal even if their ids or modifiers differ, and
     * two groups whose names are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null || other !is ModifierGroup) {
            false
        } else other.displayName == displayName

    }

    override fun hashCode(): Int {
        // The displayName hash, using 0 for a null name.
        return if (displayName != null) displayName!!.hashCode() else 0
    }
}
