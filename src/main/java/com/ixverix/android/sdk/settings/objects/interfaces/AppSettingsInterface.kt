/*
 * Read-only view of app settings, parameterised by its resource and maintenance entry types.
 * getResourceFromKey returns a nullable string for a key.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface AppSettingsInterface<X : ResourceInterface, C : MaintenanceDataInterface> {
    fun getResourceFromKey(key: String): String?
    val resources: List<X>?
    val supportedThirdPartyLoginTypes: List<String>?
    val minimumAppVersion: Int
    val currentAppVersion: Int
    val minimumSemanticVersion: String?
    val currentSemanticVersion: String?
    val systemStatus: String?
    val maintenanceInfo: List<C>?
}
