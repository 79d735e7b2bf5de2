/*
 * Runs fetchSites on the IO dispatcher in a fresh scope, not a child of the caller's, and awaits
 * its value.
 */
package com.radiusnetworks.flybuy.sdk.pickup.service

import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun PickupService.loadSites(region: CircularRegion, limit: Int?) = CoroutineScope(Dispatchers.IO).async {
    fetchSites(region, limit)
}.await()
