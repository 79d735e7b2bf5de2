/*
 * Starts the location service and reports permission changes for open orders that are not
 * deferred. Each call reads the current permission state, compares it with
 * FlyBuyCore.lastLocationPermissionState and then overwrites that field, so one change yields
 * events only once.
 */
package com.radiusnetworks.flybuy.sdk.pickup

import android.content.Intent

import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.radiusnetworks.flybuy.sdk.data.location.isLocationTrackingAllowed
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventInfo
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventType
import com.radiusnetworks.flybuy.sdk.data.room.domain.locationTrackingDeferred
import com.radiusnetworks.flybuy.sdk.logging.loge
import com.radiusnetworks.flybuy.sdk.logging.logd
import com.radiusnetworks.flybuy.sdk.pickup.service.LocationService

internal fun updateLocationTracking(manager: PickupManager) {
    // Deferred orders are dropped here, so they neither start the service nor receive permission
    // events.
    val openOrders = FlyBuyCore.orders.getOpen().filter { !it.locationTrackingDeferred }
    val state = FlyBuyCore.currentLocationPermissionState()

    if (state.isLocationTrackingAllowed && openOrders.isNotEmpty()) {
        manager.logd(false, "Starting location service...")
        if (openOrders.any { it.locationTrackingEnabled }) {
            val intent = Intent(manager.applicationContext, LocationService::class.java)
            try {
                // Android can refuse to start a service with IllegalStateException; catching and
                // logging it lets the permission step below still run.
                manager.applicationContext.startService(intent)
            } catch (e: IllegalStateException) {
                manager.loge(false, e)
            }
        }
    }
    // Report a changed permission state for every tracked open order
    if (state != FlyBuyCore.lastLocationPermissionState && openOrders.isNotEmpty()) {
        openOrders.forEach { order ->
            FlyBuyCore.orders.event(
                OrderEventInfo(
                        orderId = order.id,
                        type = OrderEventType.PERMISSION_UPDATE,
                        locationPermissionState = state
                )
            )
        }
    }
    // Saved even when there are no open orders, so a change seen then is never reported later.
    FlyBuyCore.lastLocationPermissionState = state
}
