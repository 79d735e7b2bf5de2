package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [ContactSupportData] key by key to its properties.
 */
class `ContactSupportData$$JsonObjectMapper` : BeanJsonMapper<ContactSupportData>(ContactSupportData::class.java)
