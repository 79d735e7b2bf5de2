package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [PointConversion] key by key to its properties.
 */
class `PointConversion$$JsonObjectMapper` : BeanJsonMapper<PointConversion>(PointConversion::class.java)
