/*
 * Holds a store's earliest delivery and pickup dates and its list of PickupTime slots.
 */
package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.store.interfaces.StorePickupTimeDataInterface
import java.util.Date

class StorePickupTimeData : StorePickupTimeDataInterface<PickupTime> {
    override var earliestDeliveryTime: Date? = null
    override var earliestPickupTime: Date? = null
    override var pickupTimes: List<PickupTime>? = null
}
