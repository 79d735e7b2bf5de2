package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [ShippingMethod] key by key to its properties.
 */
class `ShippingMethod$$JsonObjectMapper` : BeanJsonMapper<ShippingMethod>(ShippingMethod::class.java)
