package com.ixverix.android.sdk.settings.favoriteorders

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [FavoriteOrderImage] key by key to its properties.
 */
class `FavoriteOrderImage$$JsonObjectMapper` : BeanJsonMapper<FavoriteOrderImage>(FavoriteOrderImage::class.java)
