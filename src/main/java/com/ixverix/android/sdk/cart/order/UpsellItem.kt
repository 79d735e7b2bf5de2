package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.cart.order.interfaces.UpsellItemInterface
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * Represents an upsell item.
 */
class UpsellItem: UpsellItemInterface {
    /**
     * @return the categoryId for whichever category the item belongs to
     */
    override var menuCategoryId: Int? = 0

    /**
     * @return the sort order of the category in which the item is found
     */
    override var menuCategorySortOrder: Int? = 0

    /**
     * @return the menu item id for this item
     */
    override var menuItemId: String? = null

    /**
     * @return the sort order for this item
     */
    override var sortOrder: Int? = 0

    /**
     * Used for serialization
     *
     * @return the json object
     */
    override fun toJsonObject(): JSONObject {
        // On an IOException or JSONException the error is printed and an empty JSONObject is
        // returned, never null.
        var result = JSONObject()
        try {
            // Serialization goes through the UpsellItem mapper, so null fields are absent from the
            // result.
            var jsonString = LoganSquare.serialize(this)
            result = JSONObject(jsonString)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return result
    }
}
