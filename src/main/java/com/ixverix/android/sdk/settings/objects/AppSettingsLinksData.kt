package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.AppSettingsLinksDataInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class AppSettingsLinksData : AppSettingsLinksDataInterface, Serializable {
    override var link: String? = null
    override var code: String? = null
    override var description: String? = null
    override var version: String? = null
}
