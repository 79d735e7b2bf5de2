package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Resource] key by key to its properties.
 */
class `Resource$$JsonObjectMapper` : BeanJsonMapper<Resource>(Resource::class.java)
