package com.ixverix.android.sdk.cart.order

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [GroupMember] key by key to its properties.
 */
class `GroupMember$$JsonObjectMapper` : BeanJsonMapper<GroupMember>(GroupMember::class.java)
