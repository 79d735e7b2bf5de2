/*
 * Read-only maintenance entry with code, url, display title and display text, all nullable.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface MaintenanceDataInterface {
    val code: String?
    val url: String?
    val displayTitle: String?
    val displayText: String?
}
