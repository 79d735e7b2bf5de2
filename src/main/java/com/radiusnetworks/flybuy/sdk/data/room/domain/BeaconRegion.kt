/*
 * Room entity for the beacon_regions table, linking a beacon uuid to an order.
 */
package com.radiusnetworks.flybuy.sdk.data.room.domain

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "beacon_regions")
data class BeaconRegion(
    val uuid: UUID,
    val major: Int?,
    val minor: Int?,
    val orderId: Int
) {
    constructor(region: com.radiusnetworks.flybuy.api.model.BeaconRegion, orderId: Int) : this(
        region.uuid,
        region.major,
        region.minor,
        orderId
    )
    /**
     * Declared in the body, so equals, hashCode and copy ignore id; Room assigns it on insert when
     * left 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
