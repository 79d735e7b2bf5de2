/*
 * Read-only gift card setup: a nullable list of designs and an enabled flag.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface GiftCardInterface<T : AvailableDesignsInterface<*>> {
    val availableDesigns: List<T>?
    val enabled: Boolean
}
