package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [TransactionType] key by key to its properties.
 */
class `TransactionType$$JsonObjectMapper` : BeanJsonMapper<TransactionType>(TransactionType::class.java)
