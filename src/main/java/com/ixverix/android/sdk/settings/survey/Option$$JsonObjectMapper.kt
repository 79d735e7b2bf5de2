package com.ixverix.android.sdk.settings.survey

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Option] key by key to its properties.
 */
class `Option$$JsonObjectMapper` : BeanJsonMapper<Option>(Option::class.java)
