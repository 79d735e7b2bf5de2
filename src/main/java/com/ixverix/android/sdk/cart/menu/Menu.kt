/*
 * Holds a menu read from JSON and rebuilds id-keyed lookup maps from its nested category list.
 * After the JSON mapper fills the fields, onParseComplete runs parseMenu. parseMenu walks the
 * categories, their items, each item's modifier groups and item groups, and one level of nested
 * modifier groups. It fills the shared items, modifierGroups, modifiers and categories maps and
 * writes id lists back onto each object. Items that cannot display for the platform are removed
 * along the way, and empty categories are dropped unless no item survives at all; toJsonObject
 * serializes through LoganSquare and getSchedule filters day schedules by weekday name.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.cart.menu.interfaces.MenuInterface
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Menu data object
 */
class Menu : MenuInterface<MenuCategory, MenuItem, ModifierGroup, Modifier> {

    override var menuId: Int = 0
        set

    /**
     * Source list from the "categories" JSON array; parseMenu edits it in place, removing hidden
     * items and empty categories, and may replace it with the full category list.
     */
    var categoryList: MutableList<MenuCategory>? = null
        set

    /**
     * Filled by the mapper from the keyed JSON objects, but parseMenu replaces these three maps
     * with new ones built from categoryList, so JSON-supplied entries do not survive once
     * categories are present.
     */
    override var items: LinkedHashMap<String, MenuItem?>? = null
    override var modifierGroups: LinkedHashMap<String, ModifierGroup?>? = null
    override var modifiers: LinkedHashMap<String, Modifier?>? = null

    var schedule: List<MenuItemDaySchedule>? = null
        set
    var unavailablePerSchedule: Boolean = false
        set

    var filters: List<Filter>? = null
        set
    var attributes: List<ItemAttribute>? = null
        set

    /**
     * Keyed by the category's string id and filled only by parseMenu.
     */
    override var categories: LinkedHashMap<String, MenuCategory>? = null

    /**
     * Converts model object to JSONObject
     *
     * @return object as a JSONObject
     */
    override fun toJsonObject(): JSONObject {
        // On JSONException or IOException the stack trace is printed and an empty JSONObject is
        // returned, so a failure gives an empty object rather than an exception.
        try {
            // Serialize menu as json object
            return JSONObject(LoganSquare.serialize(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return JSONObject()
    }

    /**
     * Called by the mapper after every field is read, so parsing does not depend on the order of
     * fields in the JSON; with no "categories" array the maps stay exactly as parsed.
     */
    fun onParseComplete() {
        if (categoryList != null) {
            parseMenu()
        }
    }

    /**
     * Resets all four maps first, so each call rebuilds them only from the current categoryList.
     */
    fun parseMenu() {
        categories = LinkedHashMap()
        items = LinkedHashMap()
        modifierGroups = LinkedHashMap()
        modifiers = LinkedHashMap()

        val sortedCategories = ArrayList<MenuCategory>()

        val categoryIterator = categoryList?.iterator()
        while (categoryIterator != null && categoryIterator.hasNext()) {
            val category = categoryIterator.next()

            val orderedItemIds = ArrayList<String>()
            val filteredItemsForGuest = ArrayList<MenuItem>()
            val filteredItemsForLoggedInUsers = ArrayList<MenuItem>()

            // Items hidden for the platform are removed from the category's own list through this
            // iterator, so they are gone from the category too, not just from the maps.
            val itemIterator = (category.items as MutableList<MenuItem>).iterator()
            while (itemIterator.hasNext()) {
                val item = itemIterator.next()

                if (!item.canDisplayForPlatform()) {
                    itemIterator.remove()
                    continue
                }

                // Category ids are strings; a non-numeric id leaves item.categoryId unchanged.
                try {
                    item.categoryId = Integer.parseInt(category.categoryId)
                } catch (ignored: NumberFormatException) {
                }

                // An itemId seen in two categories keeps only the later item in the map, while
                // each category still lists the id in its own itemIds.
                items!![item.itemId] = item

                orderedItemIds.add(item.itemId)

                // ALL items go into both filtered lists and LOGGED_IN items only into the
                // logged-in list. Any other type is in neither, but it stays in items and itemIds.
                when (item.getExclusiveItemType()) {
                    MenuItem.EXCLUSIVE_ITEM_TYPE.ALL -> {
                        filteredItemsForGuest.add(item)
                        filteredItemsForLoggedInUsers.add(item)
                    }
                    MenuItem.EXCLUSIVE_ITEM_TYPE.LOGGED_IN -> filteredItemsForLoggedInUsers.add(item)
                    else -> {
                    }
                }

                // Written to the item only when it has modifier groups, so an item without them
                // keeps its previous modifierGroupIds.
                val modifierGroupIds = ArrayList<String>()

                if (item.modifierGroups != null) {
                    for (modifierGroup in item.modifierGroups!!) {

                        modifierGroups!![modifierGroup.id] = modifierGroup
                        modifierGroupIds.add(modifierGroup.id)

                        val modifierIds = ArrayList<String>()

                        // Each group must carry a non-null modifiers list or this throws.
                        for (modifier in modifierGroup.modifiers!!) {
                            modifiers!![modifier.id] = modifier
                            modifierIds.add(modifier.id)

                            // Only one level of nesting is flattened: nested modifiers get
                            // parentModifierId set to the enclosing modifier's id, and groups
                            // below them are not visited.
                            if (modifier.modifierGroups != null) {
                                for (nestedModifierGroup in modifier.modifierGroups!!) {
                                    modifierGroups!![nestedModifierGroup.id] = nestedModifierGroup

                                    val nestedModifierIds = ArrayList<String>()

                                    for (nestedModifier in nestedModifierGroup.modifiers!!) {
                                        nestedModifier.parentModifierId = modifier.id
                                        modifiers!![nestedModifier.id] = nestedModifier
                                        nestedModifierIds.add(nestedModifier.id)
                                    }

                                    nestedModifierGroup.modifierIds = nestedModifierIds
                                }
                            }
                        }
                        modifierGroup.modifierIds = modifierIds
                    }
                    item.modifierGroupIds = modifierGroupIds
                }

                // Item groups are flattened into the same maps in the same way, but their ids are
                // not added to item.modifierGroupIds.
                if (item.itemGroups != null) {
                    for (entry in item.itemGroups!!.entries) {
                        for (modifierGroup in entry.value) {

                            modifierGroups!![modifierGroup.id] = modifierGroup

                            val modifierIds = ArrayList<String>()

                            for (modifier in modifierGroup.modifiers!!) {
                                modifiers!![modifier.id] = modifier
                                modifierIds.add(modifier.id)

                                if (modifier.modifierGroups != null) {
                                    for (nestedModifierGroup in modifier.modifierGroups!!) {
                                        modifierGroups!![nestedModifierGroup.id] = nestedModifierGroup

                                        val nestedModifierIds = ArrayList<String>()

                                        for (nestedModifier in nestedModifierGroup.modifiers!!) {
                                            nestedModifier.parentModifierId = modifier.id
                                            modifiers!![nestedModifier.id] = nestedModifier
                                            nestedModifierIds.add(nestedModifier.id)
                                        }

                                        nestedModifierGroup.modifierIds = nestedModifierIds
                                    }
                                }
                            }
                            modifierGroup.modifierIds = modifierIds
                        }
                    }
                }
            }

            category.itemIds = orderedItemIds
            category.filteredItemsForGuest = filteredItemsForGuest
            category.filteredItemsForLoggedInUsers = filteredItemsForLoggedInUsers

            // Every category is kept here, empty or not, as the fallback for the all-empty case
            // below.
            sortedCategories.add(category)

            // The remove goes through the iterator so the list can shrink during the walk; an
            // empty category is dropped from categoryList and left out of categories.
            if (orderedItemIds.isEmpty()) {
                categoryIterator.remove()
            } else {
                categories!![category.categoryId] = category
            }
        }

        // If no item survived in any category, every category is restored. For example, two
        // categories whose items are all hidden both return to categoryList and categories with
        // empty itemIds.
        if (items!!.isEmpty()) {
            categoryList = sortedCategories

            for (category in sortedCategories) {
                categories!![category.categoryId] = category
            }
        }
    }

    /**
     * Returns schedule times by weekday
     *
     * @param weekday the day to pull schedule times for
     * @return an array list of timing entries by day
     */

    fun getSchedule(weekday: String): List<MenuItemDaySchedule> {

        // Matching ignores case, so "monday" matches an entry whose day is "Monday"; entries with
        // a null day are skipped, and several entries for one day keep their order.
        val timingList = ArrayList<MenuItemDaySchedule>()

        // Copied to a local so the nullable var can be smart-cast; a null schedule gives an empty
        // list.
        val schedule = this.schedule
        if (schedule != null) {
            for (daySchedule in schedule) {
                val dayOfWeek = daySchedule.day

                if (dayOfWeek != null) {
                    if (dayOfWeek.equals(weekday, ignoreCase = true)) {
                        timingList.add(daySchedule)
                    }
                }
            }
        }

        return timingList
    }
}
