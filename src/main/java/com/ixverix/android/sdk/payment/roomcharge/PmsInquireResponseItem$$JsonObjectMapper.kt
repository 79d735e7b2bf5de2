package com.ixverix.android.sdk.payment.roomcharge

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [PmsInquireResponseItem] key by key to its properties.
 */
class `PmsInquireResponseItem$$JsonObjectMapper` : BeanJsonMapper<PmsInquireResponseItem>(PmsInquireResponseItem::class.java)
