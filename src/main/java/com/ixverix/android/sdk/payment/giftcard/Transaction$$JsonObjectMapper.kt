package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Transaction] key by key to its properties.
 */
class `Transaction$$JsonObjectMapper` : BeanJsonMapper<Transaction>(Transaction::class.java)
