/*
 * Holds one menu category's id, items, item ids, images and day schedules, and turns itself into a
 * JSONObject by round-tripping through LoganSquare. Equality and hashing both depend only on
 * categoryId, so sets and maps treat categories with the same id as one entry.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.cart.menu.interfaces.MenuCategoryInterface
import com.ixverix.android.sdk.data.Image
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class MenuCategory : MenuCategoryInterface<MenuItem, Image> {
    override var categoryId: String = ""
    override var template: String? = null
    override var items: List<MenuItem>? = null
    override var itemIds: List<String?>? = null
    override var displayName: String? = null
    var statementTemplate: String? = null
    override var imageUrls: List<Image>? = null

    var schedule: List<MenuItemDaySchedule>? = null

    var filteredItemsForLoggedInUsers: List<MenuItem>? = null
    var filteredItemsForGuest: List<MenuItem>? = null

    override fun toJsonObject(): JSONObject {
        // Convenience method: serializes this class to a string first, then parses it into a JSONObject.
        try {
            return JSONObject(LoganSquare.serialize(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Reached only when serialization or parsing threw, so callers get an empty object instead
        // of an exception.
        return JSONObject()
    }

    // Gets Schedules Based on Weekday
    fun getSchedule(weekday: String): List<MenuItemDaySchedule> {
        val schedules = ArrayList<MenuItemDaySchedule>()

        // Matching ignores case, so "monday" matches a day of "Monday". Schedules with a null day
        // are skipped, and a null schedule list yields an empty list.
        schedule?.forEach {
            it.day?.let { schedule ->
                if (schedule.equals(weekday, true)) {
                    schedules.add(it)
                }
            }
        }

        return schedules
    }

    /**
     * Two categories with the same id but different items or names are equal; hashCode uses the
     * same field so the equals/hashCode contract holds.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is MenuCategory) {
            other.categoryId == categoryId
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return categoryId.hashCode()
    }
}
