package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [NotifyData] key by key to its properties.
 */
class `NotifyData$$JsonObjectMapper` : BeanJsonMapper<NotifyData>(NotifyData::class.java)
