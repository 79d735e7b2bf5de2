package com.ixverix.android.sdk.payment.emv.shift4

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Shift4Amex] key by key to its properties.
 */
class `Shift4Amex$$JsonObjectMapper` : BeanJsonMapper<Shift4Amex>(Shift4Amex::class.java)
