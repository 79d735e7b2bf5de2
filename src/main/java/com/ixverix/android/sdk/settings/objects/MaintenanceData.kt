package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.MaintenanceDataInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class MaintenanceData : MaintenanceDataInterface, Serializable {
    override var code: String? = null
    override var url: String? = null
    override var displayTitle: String? = null
    override var displayText: String? = null
}
