/*
 * Read-only user validation field with a display name, required and signup disabled flags, and a
 * list of platform types.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface UserValidationInterface {
    val property: String?
    val displayName: String?
    val required: Boolean
    val platformTypes: List<String>?
    val signupDisabled: Boolean
}
