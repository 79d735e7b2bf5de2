/*
 * Runs convert for one order and region, with its optional drive time, inside withContext on the
 * value of isISOControl.valueOf(), returning convert's result.
 */
package com.radiusnetworks.flybuy.sdk.pickup.service

import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion
import kotlinx.coroutines.withContext

import o.isISOControl

internal suspend fun processRegion(
        order: RegionMonitor,
        region: CircularRegion,
        driveTimeSeconds: Int?
) = withContext(isISOControl.valueOf()) {
    convert(order, region, driveTimeSeconds)
}
