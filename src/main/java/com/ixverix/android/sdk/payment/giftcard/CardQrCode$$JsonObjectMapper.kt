package com.ixverix.android.sdk.payment.giftcard

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [CardQrCode] key by key to its properties.
 */
class `CardQrCode$$JsonObjectMapper` : BeanJsonMapper<CardQrCode>(CardQrCode::class.java)
