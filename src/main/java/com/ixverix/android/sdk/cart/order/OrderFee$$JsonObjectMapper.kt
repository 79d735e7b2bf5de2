package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [OrderFee] key by key to its properties.
 */
class `OrderFee$$JsonObjectMapper` : BeanJsonMapper<OrderFee>(OrderFee::class.java)
