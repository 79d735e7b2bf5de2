/*
 * Read-only card design: a nullable list of art, an id and a name.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface AvailableDesignsInterface<T : ArtInterface<*>> {
    val art: List<T>?
    val cardDesignId: Int
    val name: String?
}
