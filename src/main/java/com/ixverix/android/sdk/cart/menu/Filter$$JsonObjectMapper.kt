package com.ixverix.android.sdk.cart.menu

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Filter] key by key to its properties.
 */
class `Filter$$JsonObjectMapper` : BeanJsonMapper<Filter>(Filter::class.java)
