package com.ixverix.android.sdk.user

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Birthday] key by key to its properties.
 */
class `Birthday$$JsonObjectMapper` : BeanJsonMapper<Birthday>(Birthday::class.java)
