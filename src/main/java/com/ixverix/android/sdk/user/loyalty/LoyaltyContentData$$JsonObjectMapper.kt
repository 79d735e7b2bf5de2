package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [LoyaltyContentData] key by key to its properties.
 */
class `LoyaltyContentData$$JsonObjectMapper` : BeanJsonMapper<LoyaltyContentData>(LoyaltyContentData::class.java)
