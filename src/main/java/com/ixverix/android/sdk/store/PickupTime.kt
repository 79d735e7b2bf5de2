/*
 * Plain holder for a pickup date, a delivery date and an availability flag, which default to null,
 * null and false.
 */
package com.ixverix.android.sdk.store

import com.ixverix.android.sdk.store.interfaces.PickupTimeInterface
import java.util.Date

public class PickupTime: PickupTimeInterface {
    override var pickupTime: Date? = null
    override var deliveryTime: Date? = null
    override var available: Boolean = false
}
