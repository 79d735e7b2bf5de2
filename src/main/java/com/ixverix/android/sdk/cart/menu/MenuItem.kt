/*
 * Holds one menu entry's data in mutable properties that the LoganSquare mapper fills and writes,
 * and builds the JSON bodies for pickup-time, order add/update and add-favorite requests from that
 * data. Each of those bodies takes its "menuItemId" from idForItem, so a modifier carrying a group
 * item id replaces the item's own id in every request. toJSONObject and clone both go through a
 * full LoganSquare serialize, so they depend on the mapper writing every property. Equality and
 * hashing use only itemId, so items that differ in quantity or modifiers still count as equal.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.Globals
import com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface
import com.ixverix.android.sdk.data.Image
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MenuItem : MenuItemInterface<Modifier, Image, ModifierGroup, Nutrition, VolumePrices, MenuItemDaySchedule> {
    /**
     * [canDisplayForPlatform]
     */
    override var platformTypes: List<String>? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getOrderItemId]
     */
    override var orderItemId: String? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getGroupId]
     */
    override var groupId: String? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getItemId]
     */
    override var itemId: String = ""

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getFavoriteItemId]
     */
    override var favoriteItemId: String? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getDisplayName]
     */
    override var displayName: String? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getMenuItemTemplate]
     */
    override var menuItemTemplate: String? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getAgeVerificationTemplate]
     */
    override var ageVerificationTemplate: String? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getModifierGroupIds]
     */
    override var modifierGroupIds: List<String>? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getImages]
     */
    override var images: List<Image>? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getModifierGroups]
     */
    override var modifierGroups: List<ModifierGroup>? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getItemGroups]
     */
    override var itemGroups: HashMap<String, List<ModifierGroup>>? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getPrice]
     */
    override var price: Double = 0.toDouble()

    /**
     * Read from and written to the JSON key "quickAddEnabled" by the mapper.
     */
    override var quickAddEnabled: Boolean = false

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getDescriptionHeader]
     */
    override var descriptionHeader: String? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getDescriptionText]
     */
    override var descriptionText: String? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getCategoryId]
     */
    override var categoryId: Int = 0

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getPlu]
     */
    override var plu: String? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getDescription]
     */
    override var description: String? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getPricePerUnit]
     */
    override var pricePerUnit: Double = 0.toDouble()

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getPricePerUnitBeforeMods]
     */
    override var pricePerUnitBeforeMods: Double = 0.toDouble()

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getTotal]
     */
    override var total: Double = 0.toDouble()

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getQuantity]
     */
    override var quantity: Int = 0

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getCurrentlyUnavailable]
     */
    override var currentlyUnavailable: Boolean = false

    /**
     * Mapped to its own JSON key "currentlyOutOfStock" and kept separate from
     * currentlyUnavailable, which is the flag the interface exposes.
     */
    var currentlyOutOfStock: Boolean = false

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getUnavailablePerSchedule]
     */
    override var unavailablePerSchedule: Boolean = false

    /**
     * Read from and written to the JSON key "isSubscription".
     */
    var subscription: Boolean = false

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getNutritionInfo]
     */
    override var nutritionInfo: Nutrition? = null

    /**
     * Parsed and written as a whole by PriceOverrideConverter, not element by element through a
     * nested mapper.
     */
    var priceOverrides: List<PriceOverride>? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getModifiers]
     */
    override var modifiers: List<Modifier>? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getVolumePrices]
     */
    override var volumePrices: List<VolumePrices>? = null

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getSchedule]
     */
    override var schedule: List<MenuItemDaySchedule>? = null

    /**
     * getExclusiveItemType scans these in list order; the first matching type decides the result.
     */
    var attributes: List<ItemAttribute>? = null

    /**
     * Sent in the order and favorite bodies; when it is null, org.json's put removes the key, so
     * the key is left out.
     */
    var specialInstructions: String? = null

    var universalProductCode: String? = null

    /**
     * Defaults to 1 rather than 0. serialize always writes it, so clone keeps the current value.
     */
    var units: Int = 1

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getUpsell]
     */
    override var upsell: Boolean = false

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getNewItem]
     */
    override var newItem: Boolean = false

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getLowInventory]
     */
    override var lowInventory: Boolean = false

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getInventoryCount]
     */
    override var inventoryCount: Int = 0

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getAccountRating]
     */
    override var accountRating: Double = 0.toDouble()

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getAverageRating]
     */
    override var averageRating: Double = 0.toDouble()

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getNumberOfRatings]
     */
    override var numberOfRatings: Int = 0

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getMaxAllowed]
     */
    override var maxAllowed: Int = 0

    /**
     * [com.ixverix.android.sdk.cart.menu.interfaces.MenuItemInterface.getMinRequired]
     */
    override var minRequired: Int = 0

    /**
     * Returns a new list, in schedule order, of the entries whose day equals weekday ignoring
     * case. Entries with a null day are skipped, and a null or empty schedule gives an empty list.
     * For example, days ["Monday", "MONDAY", "Tuesday"] with weekday "monday" yield the first two
     * entries.
     */
    fun getSchedule(weekday: String): List<MenuItemDaySchedule> {
        val daySchedule = ArrayList<MenuItemDaySchedule>()
        if (schedule != null && schedule!!.isNotEmpty()) {
            schedule
                    ?.filter { it.day != null && it.day!!.equals(weekday, ignoreCase = true) }
                    ?.forEach { daySchedule.add(it) }
        }
        return daySchedule
    }

    /**
     * Serializes through this class's LoganSquare mapper and re-parses the text into org.json. On
     * failure it prints the stack trace and returns an empty object, so callers cannot tell a
     * failure from an item with no data.
     */
    override fun toJSONObject(): JSONObject {
        try {
            return JSONObject(LoganSquare.serialize(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return JSONObject()
    }

    // The first modifier carrying a group item id stands in for the item itself
    private val idForItem: String
        get() {
            // Modifier order decides which id wins. For modifiers with group item ids ["", "g7",
            // "g9"], "g7" is used; if none is non-empty, or the list is null or empty, itemId is
            // used.
            if (modifiers != null && !modifiers!!.isEmpty()) {
                for (m in modifiers ?: emptyList()) {
                    if (m.menuItemGroupItemId.isNotEmpty()) {
                        return m.menuItemGroupItemId
                    }
                }
            }
            return itemId
        }

    fun toPickupTimesJSONObject(): JSONObject {
        val match = JSONObject()
        try {
            match.put("categoryId", categoryId)
            match.put("menuItemId", idForItem)
            // A quantity of 0 is sent as 1, while any other value, including a negative one, is
            // sent unchanged.
            match.put("quantity", if (quantity == 0) 1 else quantity)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return match
    }

    override fun toOrderAddUpdateJSONObject(): JSONObject {
        val match = JSONObject()
        try {
            match.put("menuItemId", idForItem)
            // categoryId is only sent when it is positive, so the default 0 leaves the key out.
            if (categoryId > 0) {
                match.put("categoryId", categoryId)
            }
            // A null favoriteItemId makes put drop the key instead of writing JSON null.
            match.put("favoriteItemId", favoriteItemId)
            match.put("quantity", if (quantity == 0) 1 else quantity)
            match.put("specialInstructions", specialInstructions)

            val m = JSONArray()
            // Every modifier with a non-empty group item id is left out, not just the one
            // idForItem picked, because those modifiers stand for the item itself. Each remaining
            // modifier builds its own order JSON.
            modifiers?.filter { it.menuItemGroupItemId.isEmpty() }?.forEach { m.put(it.toOrderAddUpdateJSONObject()) }
            match.put("modifiers", m)
            // The key is only added when the item is an upsell, never written as false.
            if (upsell) {
                match.put("isUpsell", true)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return match
    }

    override fun toAddFavoriteItemJSONObject(menuType: String?): JSONObject {
        val match = JSONObject()
        try {
            match.put("menuItemId", idForItem)
            match.put("menuType", menuType)
            match.put("specialInstructions", specialInstructions)

            val m = JSONArray()
            // Unlike the order body, this includes every modifier, in full LoganSquare form. If
            // one modifier throws an IOException, the loop stops and the body keeps its earlier
            // keys but has no "modifiers".
            modifiers?.forEach {
                val mjson = it
                m.put(JSONObject(LoganSquare.serialize(mjson)))
            }
            match.put("modifiers", m)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return match
    }

    /**
     * A null list means the item shows on every platform, while an empty list means it shows on
     * none. Globals.source "Android" (any case) is checked as "Mobile", and the other known
     * sources are normalized to their exact casing, e.g. "kiosk" becomes "Kiosk". An unrecognized
     * source is used unchanged, and contains is case-sensitive.
     */
    override fun canDisplayForPlatform(): Boolean {
        //return true if platform list is null
        if (platformTypes == null)
            return true

        var platform = Globals.source
        if (platform.equals("Android", ignoreCase = true)) {
            platform = "Mobile"
        } else if (platform.equals("Web", ignoreCase = true)) {
            platform = "Web"
        } else if (platform.equals("Kiosk", ignoreCase = true)) {
            platform = "Kiosk"
        } else if (platform.equals("ExternalDevice", ignoreCase = true)) {
            platform = "ExternalDevice"
        } else if (platform.equals("Pos", ignoreCase = true)) {
            platform = "Pos"
        }

        return platformTypes!!.contains(platform)
    }

    /**
     * Makes a deep copy through a serialize/parse round trip. If parsing throws an IOException, it
     * returns this same instance, so changes to the result would then also change the original.
     */
    fun clone(): MenuItem {
        try {
            return LoganSquare.parse(LoganSquare.serialize(this), MenuItem::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return this
    }

    /**
     * Compares itemId only, which affects contains, remove and set membership for items that
     * differ in modifiers or quantity. hashCode uses the same field to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is MenuItem) {
            other.itemId == itemId
        } else false

    }

    override fun hashCode(): Int {
        return itemId.hashCode()
    }

    /**
     * Stops at the first attribute whose type is either recognized value, ignoring case. For
     * example, [LoggedInUserOnly, LoyaltyMemberOnly] gives LOGGED_IN. Attributes with a null type
     * are skipped, and if nothing matches the result is ALL.
     */
    fun getExclusiveItemType(): EXCLUSIVE_ITEM_TYPE {
        var type = EXCLUSIVE_ITEM_TYPE.ALL
        if (attributes != null) {
            for (a in attributes!!) {
                val ty = a.type
                if (ty != null) {
                    if (ty.equals("LoyaltyMemberOnly", ignoreCase = true)) {
                        type = EXCLUSIVE_ITEM_TYPE.LOYALTY
                        break
                    } else if (ty.equals("LoggedInUserOnly", ignoreCase = true)) {
                        type = EXCLUSIVE_ITEM_TYPE.LOGGED_IN
                        break
                    }
                }
            }
        }
        return type
    }

    enum class EXCLUSIVE_ITEM_TYPE {
        LOYALTY,
        LOGGED_IN,
        ALL
    }
}
