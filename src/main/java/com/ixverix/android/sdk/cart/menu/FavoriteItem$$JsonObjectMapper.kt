package com.ixverix.android.sdk.cart.menu

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [FavoriteItem] key by key to its properties.
 */
class `FavoriteItem$$JsonObjectMapper` : BeanJsonMapper<FavoriteItem>(FavoriteItem::class.java)
