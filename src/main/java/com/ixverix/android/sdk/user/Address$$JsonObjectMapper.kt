package com.ixverix.android.sdk.user

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Address] key by key to its properties.
 */
class `Address$$JsonObjectMapper` : BeanJsonMapper<Address>(Address::class.java)
