/*
 * Groups pickup slots with the earliest pickup and earliest delivery dates.
 */
package com.ixverix.android.sdk.store.interfaces

import java.util.Date

interface StorePickupTimeDataInterface<T : PickupTimeInterface> {
    val pickupTimes: List<T>?
    val earliestPickupTime: Date?

    val earliestDeliveryTime: Date?
}
