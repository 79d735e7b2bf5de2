package com.ixverix.android.sdk.payment.emv.shift4

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Shift4Balance] key by key to its properties.
 */
class `Shift4Balance$$JsonObjectMapper` : BeanJsonMapper<Shift4Balance>(Shift4Balance::class.java)
