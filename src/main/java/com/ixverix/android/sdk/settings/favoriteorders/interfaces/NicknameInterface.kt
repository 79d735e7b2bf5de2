/*
 * Declares a nickname with a name, category ids and its id.
 */
package com.ixverix.android.sdk.settings.favoriteorders.interfaces

interface NicknameInterface {
    val name: String
    val categories: IntArray
    val id: Int
}
