package com.ixverix.android.sdk.cart.menu

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [ItemAttribute] key by key to its properties.
 */
class `ItemAttribute$$JsonObjectMapper` : BeanJsonMapper<ItemAttribute>(ItemAttribute::class.java)
