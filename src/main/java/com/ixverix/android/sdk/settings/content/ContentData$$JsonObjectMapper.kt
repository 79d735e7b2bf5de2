package com.ixverix.android.sdk.settings.content

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [ContentData] key by key to its properties.
 */
class `ContentData$$JsonObjectMapper` : BeanJsonMapper<ContentData>(ContentData::class.java)
