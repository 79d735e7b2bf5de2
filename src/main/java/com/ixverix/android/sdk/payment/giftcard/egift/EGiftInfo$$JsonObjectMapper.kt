package com.ixverix.android.sdk.payment.giftcard.egift

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [EGiftInfo] key by key to its properties.
 */
class `EGiftInfo$$JsonObjectMapper` : BeanJsonMapper<EGiftInfo>(EGiftInfo::class.java)
