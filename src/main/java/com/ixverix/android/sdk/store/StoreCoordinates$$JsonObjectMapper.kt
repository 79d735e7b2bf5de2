package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [StoreCoordinates] key by key to its properties.
 */
class `StoreCoordinates$$JsonObjectMapper` : BeanJsonMapper<StoreCoordinates>(StoreCoordinates::class.java)
