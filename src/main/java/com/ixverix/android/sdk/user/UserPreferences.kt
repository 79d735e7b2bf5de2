/*
 * Holds user settings, all unset or false until filled.
 */
package com.ixverix.android.sdk.user

class UserPreferences {
    var securityPin: String? = null
    var autoCheckin: Boolean = false
    var notificationPreferences: List<NotificationPreferences>? = null
}
