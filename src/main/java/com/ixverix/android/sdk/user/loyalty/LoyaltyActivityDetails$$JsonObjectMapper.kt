package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [LoyaltyActivityDetails] key by key to its properties.
 */
class `LoyaltyActivityDetails$$JsonObjectMapper` : BeanJsonMapper<LoyaltyActivityDetails>(LoyaltyActivityDetails::class.java)
