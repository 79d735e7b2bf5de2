package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [TokenizationParameters] key by key to its properties.
 */
class `TokenizationParameters$$JsonObjectMapper` : BeanJsonMapper<TokenizationParameters>(TokenizationParameters::class.java)
