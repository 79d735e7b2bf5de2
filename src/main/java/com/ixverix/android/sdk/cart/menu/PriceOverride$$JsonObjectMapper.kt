package com.ixverix.android.sdk.cart.menu

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [PriceOverride] key by key to its properties.
 */
class `PriceOverride$$JsonObjectMapper` : BeanJsonMapper<PriceOverride>(PriceOverride::class.java)
