package com.ixverix.android.sdk.settings.survey

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Question] key by key to its properties.
 */
class `Question$$JsonObjectMapper` : BeanJsonMapper<Question>(Question::class.java)
