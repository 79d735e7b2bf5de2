package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.CheckInOptionInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class CheckInOption : CheckInOptionInterface, Serializable {
    override var property: String? = null
    override var displayName: String? = null
    override var required: Boolean = false
    override var placeholderText: String? = null
}
