/*
 * A pickup slot with optional pickup and delivery dates plus an availability flag.
 */
package com.ixverix.android.sdk.store.interfaces

import java.util.Date

interface PickupTimeInterface {
    val pickupTime: Date?
    val deliveryTime: Date?
    val available: Boolean
}
