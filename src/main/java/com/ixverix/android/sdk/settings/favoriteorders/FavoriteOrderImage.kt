package com.ixverix.android.sdk.settings.favoriteorders

import com.ixverix.android.sdk.data.interfaces.ImageInterface
import com.ixverix.android.sdk.settings.favoriteorders.interfaces.FavoriteOrderImageInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class FavoriteOrderImage : FavoriteOrderImageInterface, Serializable {
    override var label: String = ""
    override var url: String = ""
    override var id: Int = 0
}
