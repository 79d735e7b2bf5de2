/*
 * Read-only nullable list of promo modules of type T plus a paging string.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface PromoModuleSetInterface<T : PromoModuleInterface> {
    val data: List<T>?
    val paging: String?
}
