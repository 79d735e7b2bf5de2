package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Tokenization] key by key to its properties.
 */
class `Tokenization$$JsonObjectMapper` : BeanJsonMapper<Tokenization>(Tokenization::class.java)
