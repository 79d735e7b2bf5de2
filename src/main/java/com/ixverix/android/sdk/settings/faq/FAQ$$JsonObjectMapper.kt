package com.ixverix.android.sdk.settings.faq

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [FAQ] key by key to its properties.
 */
class `FAQ$$JsonObjectMapper` : BeanJsonMapper<FAQ>(FAQ::class.java)
