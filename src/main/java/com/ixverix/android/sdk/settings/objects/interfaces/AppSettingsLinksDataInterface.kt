/*
 * Read-only link entry with link, code, description and version strings.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface AppSettingsLinksDataInterface {
    val link: String?
    val code: String?
    val description: String?
    val version: String?
}
