/*
 * Contract for a menu category: item ids, optionally resolved items, images, and JSON output
 * through toJsonObject.
 */
package com.ixverix.android.sdk.cart.menu.interfaces

import com.ixverix.android.sdk.data.interfaces.ImageInterface
import org.json.JSONObject

interface MenuCategoryInterface<T : MenuItemInterface<*, *, *, *, *, *>, Y : ImageInterface> {
    val displayName: String?
    val categoryId: String
    /**
     * Both the list and its elements may be null.
     */
    val itemIds: List<String?>?
    val items: List<T>?
    val template: String?
    val imageUrls: List<Y>?
    fun toJsonObject(): JSONObject
}
