package com.ixverix.android.sdk.cart.menu

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [VolumePrices] key by key to its properties.
 */
class `VolumePrices$$JsonObjectMapper` : BeanJsonMapper<VolumePrices>(VolumePrices::class.java)
