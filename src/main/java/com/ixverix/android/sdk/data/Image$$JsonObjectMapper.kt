package com.ixverix.android.sdk.data

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Image] key by key to its properties.
 */
class `Image$$JsonObjectMapper` : BeanJsonMapper<Image>(Image::class.java)
