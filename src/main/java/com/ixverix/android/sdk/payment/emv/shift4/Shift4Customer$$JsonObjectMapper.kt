package com.ixverix.android.sdk.payment.emv.shift4

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Shift4Customer] key by key to its properties.
 */
class `Shift4Customer$$JsonObjectMapper` : BeanJsonMapper<Shift4Customer>(Shift4Customer::class.java)
