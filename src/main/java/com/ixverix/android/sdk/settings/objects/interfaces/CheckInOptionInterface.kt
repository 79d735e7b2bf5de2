/*
 * Read-only check-in field: property, display name, required flag and placeholder text.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface CheckInOptionInterface {
    val property: String?
    val displayName: String?
    val required: Boolean
    val placeholderText: String?
}
