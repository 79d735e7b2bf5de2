package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [GroupOrder] key by key to its properties.
 */
class `GroupOrder$$JsonObjectMapper` : BeanJsonMapper<GroupOrder>(GroupOrder::class.java)
