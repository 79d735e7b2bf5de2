package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Amount] key by key to its properties.
 */
class `Amount$$JsonObjectMapper` : BeanJsonMapper<Amount>(Amount::class.java)
