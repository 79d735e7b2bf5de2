/*
 * Read-only tag with a name, an integer id and display text.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface TagInterface {
    val tagName: String?
    val id: Int
    val displayText: String?
}
