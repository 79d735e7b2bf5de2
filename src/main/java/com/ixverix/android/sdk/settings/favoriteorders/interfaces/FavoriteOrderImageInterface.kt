/*
 * Declares an image that also carries an integer id.
 */
package com.ixverix.android.sdk.settings.favoriteorders.interfaces

import com.ixverix.android.sdk.data.interfaces.ImageInterface

interface FavoriteOrderImageInterface : ImageInterface {
    val id: Int
}
