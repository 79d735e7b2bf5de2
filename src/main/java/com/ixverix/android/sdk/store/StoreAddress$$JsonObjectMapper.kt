package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [StoreAddress] key by key to its properties.
 */
class `StoreAddress$$JsonObjectMapper` : BeanJsonMapper<StoreAddress>(StoreAddress::class.java)
