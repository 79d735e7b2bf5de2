package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [AppSettingsLinksData] key by key to its properties.
 */
class `AppSettingsLinksData$$JsonObjectMapper` : BeanJsonMapper<AppSettingsLinksData>(AppSettingsLinksData::class.java)
