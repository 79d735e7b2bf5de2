/*
 * Holds one menu modifier as a mutable bean that LoganSquare fills and writes through the mapper
 * for Modifier, and turns it into JSON in two shapes. toJsonObject gives a full dump, while
 * toOrderAddUpdateJSONObject builds a trimmed order payload that recurses through nested
 * modifiers. clone copies by a serialize-then-parse round trip, so a copy carries exactly what the
 * mapper writes and reads back. Equality and hashing look only at itemId.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.cart.menu.interfaces.ModifierInterface
import com.ixverix.android.sdk.data.Image
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Modifier : ModifierInterface<Nutrition> {
    var currentlyUnavailable = false
    override var defaultMod = false
    var defaultQuantities: List<DefaultQuantity>? = null
    override var description: String? = null
    override var displayName: String? = null
    var images: List<Image>? = null
    override var itemId = ""
    override var maxAllowed = 0
    override var menuItemGroupItemId = ""
    override var minRequired = 0
    var modifierGroupId: String? = null
    var modifierGroups: List<ModifierGroup>? = null
    override var modifierId = ""
    override var modifierTemplate: String? = null
    var modifiers: List<Modifier>? = null
    override var nutritionInfo: Nutrition? = null
    var parentMenuItemId = ""
    var parentModifierId: String? = null
    override var plu: String? = null
    override var price: Double = 0.toDouble()
    var priceOverrides: List<PriceOverride>? = null
    override var quantity = 1
    override var selected = false
    var sourceModifierId: String? = null
    override var total: Double = 0.toDouble()

    /**
     * Both parts go through %S, which upper-cases them: parentMenuItemId "ab" and modifierId "m1"
     * give "AB-M1".
     */
    val id: String
        get() = "%S-%S".format(parentMenuItemId, modifierId)

    /**
     * Keys follow the mapper's JSON names, such as menuItemId, isDefault and priceTotal, not the
     * property names. On a JSON or IO failure the trace is printed and an empty object is returned
     * instead of an exception.
     */
    override fun toJsonObject(): JSONObject {
        try {
            return JSONObject(LoganSquare.serialize<Modifier>(this))

        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return JSONObject()
    }

    /**
     * Builds the JSON used for order add/update requests. Nested modifiers that
     * belong to a menu item group are left out.
     *
     * @return JSON Modifier for order update/add
     */
    fun toOrderAddUpdateJSONObject(): JSONObject {
        // Only menuItemId, sourceModifierId when set, displayName, quantity and the filtered
        // nested modifiers go into this payload; prices, selection and groups are left out.
        val modifierObject = JSONObject()
        try {
            modifierObject.put("menuItemId", itemId)
            if (sourceModifierId != null) {
                modifierObject.put("sourceModifierId", sourceModifierId)
            }
            modifierObject.put("displayName", displayName)
            modifierObject.put("quantity", quantity)

            // The local copy lets the smart cast hold for a mutable property.
            val selectedModifiers = modifiers
            if (selectedModifiers != null && !selectedModifiers.isEmpty()) {
                val selectedModifierJsonArray = JSONArray()

                for (mod in selectedModifiers) {
                    // A nested modifier with a non-empty menuItemGroupItemId is dropped along with
                    // its own children. If every child is dropped, an empty "modifiers" array is
                    // still written.
                    if (mod.menuItemGroupItemId.length > 0) {
                        continue
                    }

                    selectedModifierJsonArray.put(mod.toOrderAddUpdateJSONObject())
                }
                modifierObject.put("modifiers", selectedModifierJsonArray)
            }
        } catch (e: JSONException) {
            // A JSONException stops filling partway, so the caller may get a partly built object.
            e.printStackTrace()
        }

        return modifierObject
    }

    fun clone(): Modifier {
        // Starts as this, so an IO failure returns the same instance rather than a copy.
        var ret: Modifier = this
        try {
            // The round trip builds fresh nested lists and modifiers, so changes to the copy's
            // children do not reach the original.
            ret = LoganSquare.parse(LoganSquare.serialize(this), Modifier::class.java)

        } catch (e: IOException) {
            e.printStackTrace()
        }

        return ret
    }

    /**
     * Two modifiers with the same itemId are equal even when modifierId, parentMenuItemId or
     * quantity differ, so a set keeps only one per menu item id.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Modifier) {
            return false
        }

        return other.itemId == itemId
    }

    /**
     * Hashes the same single field that equals compares, so equal modifiers hash alike.
     */
    override fun hashCode(): Int {
        return itemId.hashCode()
    }
}
