package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [GooglePayParameters] key by key to its properties.
 */
class `GooglePayParameters$$JsonObjectMapper` : BeanJsonMapper<GooglePayParameters>(GooglePayParameters::class.java)
