package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [GiftCard] key by key to its properties.
 */
class `GiftCard$$JsonObjectMapper` : BeanJsonMapper<GiftCard>(GiftCard::class.java)
