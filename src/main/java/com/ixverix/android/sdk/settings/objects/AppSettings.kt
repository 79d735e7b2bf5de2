/*
 * Holds version, maintenance, resource and status values that are filled from JSON, and looks up a
 * resource's value by its key.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.AppSettingsInterface

import java.io.Serializable

class AppSettings : Serializable, AppSettingsInterface<Resource, MaintenanceData> {

    override var currentAppVersion: Int = 0
    override var currentSemanticVersion: String? = null
    override var maintenanceInfo: List<MaintenanceData>? = null
    override var minimumAppVersion: Int = 0
    override var minimumSemanticVersion: String? = null
    override var resources: List<Resource>? = null
    override var supportedThirdPartyLoginTypes: List<String>? = null
    override var systemStatus: String? = null

    /**
     * The return inside map leaves this function with the first matching resource's value, so
     * later matches are never reached; no match or null resources give null.
     */
    override fun getResourceFromKey(key: String): String? {
        resources?.let {
            return it.filter { it.key == key }.map {
                return it.value
            }.firstOrNull()
        }
        return null
    }
}
