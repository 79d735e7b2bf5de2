package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [QrCode] key by key to its properties.
 */
class `QrCode$$JsonObjectMapper` : BeanJsonMapper<QrCode>(QrCode::class.java)
