package com.ixverix.android.sdk.user.loyalty

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [LoyaltyTier] key by key to its properties.
 */
class `LoyaltyTier$$JsonObjectMapper` : BeanJsonMapper<LoyaltyTier>(LoyaltyTier::class.java)
