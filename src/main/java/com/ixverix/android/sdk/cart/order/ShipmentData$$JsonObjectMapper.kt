package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [ShipmentData] key by key to its properties.
 */
class `ShipmentData$$JsonObjectMapper` : BeanJsonMapper<ShipmentData>(ShipmentData::class.java)
