/*
 * Read-only nullable list of forms of type T plus a paging string.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface FormSetInterface<T : FormInterface> {
    val forms: List<T>?
    val paging: String?
}
