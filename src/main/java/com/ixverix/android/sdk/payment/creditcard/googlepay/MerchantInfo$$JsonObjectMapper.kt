package com.ixverix.android.sdk.payment.creditcard.googlepay

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [MerchantInfo] key by key to its properties.
 */
class `MerchantInfo$$JsonObjectMapper` : BeanJsonMapper<MerchantInfo>(MerchantInfo::class.java)
