/*
 * Serializable holder of two nullable lists of beacon ID strings, one for in-store and one for
 * drive-thru.
 */
package com.ixverix.android.sdk.settings.objects

import com.ixverix.android.sdk.settings.objects.interfaces.OrderPickupInterface

import java.io.Serializable

class OrderPickupData : Serializable, OrderPickupInterface<String> {

    override var inStoreBeaconIds: List<String>? = null

    override var driveThruBeaconIds: List<String>? = null
}
