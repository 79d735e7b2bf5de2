package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Art] key by key to its properties.
 */
class `Art$$JsonObjectMapper` : BeanJsonMapper<Art>(Art::class.java)
