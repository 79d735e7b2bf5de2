package com.ixverix.android.sdk.user.interfaces

import com.ixverix.android.sdk.Response

/**
 * S is the settings type accepted by setNotificationPrefs. type selects which notification
 * settings are meant, as a plain Int with no allowed values declared here. getNotificationPrefs
 * reports through its callback rather than a return value.
 */
interface UserSettingsManagerInterface<S> {
    /**
     * Retrieves the user preferences settings from the server
     *
     * @param get_callback The callback to be notified when the server request completes
     */
    fun retrievePrefs(get_callback: Response?)

    /**
     * Sets the notifications settings based on the type of settings
     *
     * @param sender_id the entity with whom this user is setting the notification settings (email address, phone number, etc)
     * @param type the type of notification settings
     * @param settings the settings instance to be set
     * @param set_callback a callback instance to be notified when the operation successfully completes or upon error. You may not pass in null.
     */
    fun setNotificationPrefs(sender_id: String, type: Int, settings: S, set_callback: Response?)

    /**
     * Gets the notifications settings for the given type of settings
     *
     * @param type the type of notification settings
     * @param get_callback a callback instance to be notified when the operation successfully completes or upon error. You may not pass in null.
     */
    fun getNotificationPrefs(type: Int, get_callback: Response?)
}
