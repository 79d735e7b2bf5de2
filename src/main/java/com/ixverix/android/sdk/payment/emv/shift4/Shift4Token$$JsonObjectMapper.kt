package com.ixverix.android.sdk.payment.emv.shift4

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Shift4Token] key by key to its properties.
 */
class `Shift4Token$$JsonObjectMapper` : BeanJsonMapper<Shift4Token>(Shift4Token::class.java)
