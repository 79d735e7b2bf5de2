package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Currency] key by key to its properties.
 */
class `Currency$$JsonObjectMapper` : BeanJsonMapper<Currency>(Currency::class.java)
