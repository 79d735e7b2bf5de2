/*
 * Declares a category with an id, a name and nickname ids.
 */
package com.ixverix.android.sdk.settings.favoriteorders.interfaces

interface CategoryInterface {
    val id: Int
    val name: String
    val nicknames: IntArray
}
