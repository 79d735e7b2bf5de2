package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [StoreAttributes] key by key to its properties.
 */
class `StoreAttributes$$JsonObjectMapper` : BeanJsonMapper<StoreAttributes>(StoreAttributes::class.java)
