package com.ixverix.android.sdk.settings.documents

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [Folder] key by key to its properties.
 */
class `Folder$$JsonObjectMapper` : BeanJsonMapper<Folder>(Folder::class.java)
