package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [CheckInOption] key by key to its properties.
 */
class `CheckInOption$$JsonObjectMapper` : BeanJsonMapper<CheckInOption>(CheckInOption::class.java)
