/*
 * Exposes a Names set with image lists typed by T, icon and background id arrays, and a
 * retrieveImageData call whose work each implementer defines.
 */
package com.ixverix.android.sdk.settings.favoriteorders.interfaces

import com.ixverix.android.sdk.settings.favoriteorders.Names

interface FavoriteOrderDataInterface<T: FavoriteOrderImageInterface> {

    val names: Names?
    val tiles: List<T>?
    val whiteIcons: List<T>?
    val greyIcons: List<T>?
    val pinkIcons: List<T>?
    val backgrounds: List<T>?
    val blurryBackgrounds: List<T>?
    val thumbnails: List<T>?
    val iconIds: IntArray?
    val backgroundIds: IntArray?
    val iconData: List<T>?
    val backgroundData: List<T>?

    fun retrieveImageData()

}
