/*
 * Read-only nullable list of link entries plus a paging string.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface AppSettingsLinksInterface<T : AppSettingsLinksDataInterface> {
    val data: List<T>?
    val paging: String?
}
