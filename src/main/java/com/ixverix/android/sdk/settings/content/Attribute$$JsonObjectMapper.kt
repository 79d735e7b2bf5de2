package com.ixverix.android.sdk.settings.content

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Attribute] key by key to its properties.
 */
class `Attribute$$JsonObjectMapper` : BeanJsonMapper<Attribute>(Attribute::class.java)
