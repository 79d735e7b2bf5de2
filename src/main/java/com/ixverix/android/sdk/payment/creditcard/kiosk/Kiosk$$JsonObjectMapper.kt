package com.ixverix.android.sdk.payment.creditcard.kiosk

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Kiosk] key by key to its properties.
 */
class `Kiosk$$JsonObjectMapper` : BeanJsonMapper<Kiosk>(Kiosk::class.java)
