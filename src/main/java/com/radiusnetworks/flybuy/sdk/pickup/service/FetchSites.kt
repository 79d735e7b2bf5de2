/*
 * Suspends the caller until the continuation handed to SitesCallback is resumed, fetching sites in
 * the region up to the optional limit.
 */
package com.radiusnetworks.flybuy.sdk.pickup.service

import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion
import kotlin.coroutines.suspendCoroutine

internal suspend fun PickupService.fetchSites(region: CircularRegion, limit: Int?) = suspendCoroutine<Nothing?> { cont ->
    FlyBuyCore.sites.fetch(
        region,
        null,
        limit,
        callback = SitesCallback(this, cont)
    )
}
