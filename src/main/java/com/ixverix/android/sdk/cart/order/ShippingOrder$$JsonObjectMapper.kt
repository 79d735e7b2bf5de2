package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [ShippingOrder] key by key to its properties.
 */
class `ShippingOrder$$JsonObjectMapper` : BeanJsonMapper<ShippingOrder>(ShippingOrder::class.java)
