/*
 * Read-only pair of nullable beacon id lists with any element type T.
 */
package com.ixverix.android.sdk.settings.objects.interfaces

interface OrderPickupInterface<T> {
    val inStoreBeaconIds: List<T>?
    val driveThruBeaconIds: List<T>?
}
