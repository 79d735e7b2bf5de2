package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [DeliveryOrder] key by key to its properties.
 */
class `DeliveryOrder$$JsonObjectMapper` : BeanJsonMapper<DeliveryOrder>(DeliveryOrder::class.java)
