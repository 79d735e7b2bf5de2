package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.UserValidationInterface
import java.io.Serializable
import java.util.Date

/**
 * Data of the API as the SDK reads it: every field starts at its default until a mapper sets it.
 */
class UserValidation : UserValidationInterface, Serializable {
    override var property: String? = null
    override var displayName: String? = null
    override var required: Boolean = false
    override var platformTypes: List<String>? = null
    override var signupDisabled: Boolean = false
}
