package com.ixverix.android.sdk.payment.roomcharge

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [PmsInquireError] key by key to its properties.
 */
class `PmsInquireError$$JsonObjectMapper` : BeanJsonMapper<PmsInquireError>(PmsInquireError::class.java)
