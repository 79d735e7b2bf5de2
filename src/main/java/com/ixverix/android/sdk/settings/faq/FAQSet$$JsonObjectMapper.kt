package com.ixverix.android.sdk.settings.faq

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [FAQSet] key by key to its properties.
 */
class `FAQSet$$JsonObjectMapper` : BeanJsonMapper<FAQSet>(FAQSet::class.java)
