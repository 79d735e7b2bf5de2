/*
 * Read-only paging string plus a nullable list of tags of type T.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface TagSetInterface<T : TagInterface> {
    val paging: String?
    val tags: List<T>?
}
