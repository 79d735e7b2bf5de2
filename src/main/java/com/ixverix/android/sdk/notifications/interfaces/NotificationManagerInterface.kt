package com.ixverix.android.sdk.notifications.interfaces

import com.ixverix.android.sdk.Response

/**
 * D is the type of each setting; NotificationManager uses Notification.
 */
interface NotificationManagerInterface<D : NotificationInterface> {

    /**
     * @return A list of notification settings, or null if they have not yet been fetched.
     */
    fun getNotificationSettings(): List<D>?

    fun retrieveNotificationSettings(response: Response?)

    /**
     * Updates the notification settings
     *
     * @param data A list of settings to update. This list can be a subset of the notification settings to update only certain items, or can contain all settings.
     * @param response      This response object with notification settings when the call is complete.
     */
    fun updateNotificationSettings(data: List<D>, response: Response?)

    /**
     * Like the other calls, this reports its result or failure through response, not a return
     * value.
     */
    fun registerDeviceForPush(gcsToken: String, providerToken: String, response: Response?)
}
