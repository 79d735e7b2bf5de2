package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.converters.BeanJsonMapper

/**
 * Maps [DeliveryServicesData] key by key to its properties.
 */
class `DeliveryServicesData$$JsonObjectMapper` : BeanJsonMapper<DeliveryServicesData>(DeliveryServicesData::class.java)
