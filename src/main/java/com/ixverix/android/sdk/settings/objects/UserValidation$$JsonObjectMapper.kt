package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [UserValidation] key by key to its properties.
 */
class `UserValidation$$JsonObjectMapper` : BeanJsonMapper<UserValidation>(UserValidation::class.java)
