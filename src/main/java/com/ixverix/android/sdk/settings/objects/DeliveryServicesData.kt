package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.DeliveryServicesDataInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class DeliveryServicesData : DeliveryServicesDataInterface, Serializable {
    override var type: String? = null
}
