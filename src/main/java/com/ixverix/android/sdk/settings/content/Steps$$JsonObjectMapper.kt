package com.ixverix.android.sdk.settings.content

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Steps] key by key to its properties.
 */
class `Steps$$JsonObjectMapper` : BeanJsonMapper<Steps>(Steps::class.java)
