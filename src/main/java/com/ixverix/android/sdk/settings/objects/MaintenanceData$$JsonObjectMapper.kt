package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [MaintenanceData] key by key to its properties.
 */
class `MaintenanceData$$JsonObjectMapper` : BeanJsonMapper<MaintenanceData>(MaintenanceData::class.java)
