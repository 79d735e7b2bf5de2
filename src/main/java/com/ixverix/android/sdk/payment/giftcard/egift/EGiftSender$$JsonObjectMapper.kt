package com.ixverix.android.sdk.payment.giftcard.egift

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [EGiftSender] key by key to its properties.
 */
class `EGiftSender$$JsonObjectMapper` : BeanJsonMapper<EGiftSender>(EGiftSender::class.java)
