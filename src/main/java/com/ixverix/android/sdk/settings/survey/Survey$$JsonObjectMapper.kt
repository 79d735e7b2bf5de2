package com.ixverix.android.sdk.settings.survey

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Survey] key by key to its properties.
 */
class `Survey$$JsonObjectMapper` : BeanJsonMapper<Survey>(Survey::class.java)
