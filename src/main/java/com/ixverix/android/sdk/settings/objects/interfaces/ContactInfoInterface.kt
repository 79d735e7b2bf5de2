/*
 * Read-only nullable list of contact entries of type T plus a paging string.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface ContactInfoInterface<T : ContactInfoDataInterface> {
    val data: List<T>?
    val paging: String?
}
