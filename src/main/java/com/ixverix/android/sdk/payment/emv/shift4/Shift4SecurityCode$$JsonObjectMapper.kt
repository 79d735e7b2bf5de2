package com.ixverix.android.sdk.payment.emv.shift4

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Shift4SecurityCode] key by key to its properties.
 */
class `Shift4SecurityCode$$JsonObjectMapper` : BeanJsonMapper<Shift4SecurityCode>(Shift4SecurityCode::class.java)
