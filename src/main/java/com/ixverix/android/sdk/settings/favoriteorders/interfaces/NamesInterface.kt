/*
 * Declares nullable arrays of categories and of nicknames.
 */
package com.ixverix.android.sdk.settings.favoriteorders.interfaces

interface NamesInterface {
    val categories: Array<CategoryInterface>?
    val nicknames: Array<NicknameInterface>?
}
