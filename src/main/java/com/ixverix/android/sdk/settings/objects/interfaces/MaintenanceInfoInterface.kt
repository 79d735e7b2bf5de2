/*
 * Read-only wrapper around a nullable list of maintenance entries of type T.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface MaintenanceInfoInterface<T : MaintenanceDataInterface> {
    val maintenanceData: List<T>?
}
