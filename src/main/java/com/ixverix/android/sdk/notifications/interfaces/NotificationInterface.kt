/*
 * Contract for one notification setting: a type, three channel flags and their JSON form.
 */
package com.ixverix.android.sdk.notifications.interfaces

import org.json.JSONObject

interface NotificationInterface {

    val type: String?

    val sms: Boolean

    val email: Boolean

    val push: Boolean

    fun toPushSettingsJSONObject(): JSONObject
}
