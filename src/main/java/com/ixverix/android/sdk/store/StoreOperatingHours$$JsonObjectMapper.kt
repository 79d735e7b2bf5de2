package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [StoreOperatingHours] key by key to its properties.
 */
class `StoreOperatingHours$$JsonObjectMapper` : BeanJsonMapper<StoreOperatingHours>(StoreOperatingHours::class.java)
