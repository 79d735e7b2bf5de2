package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [ShippingData] key by key to its properties.
 */
class `ShippingData$$JsonObjectMapper` : BeanJsonMapper<ShippingData>(ShippingData::class.java)
