package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [POS] key by key to its properties.
 */
class `POS$$JsonObjectMapper` : BeanJsonMapper<POS>(POS::class.java)
