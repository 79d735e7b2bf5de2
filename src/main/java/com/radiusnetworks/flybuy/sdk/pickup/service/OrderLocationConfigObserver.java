/*
 * Reacts to each pair of current order and location-request config. When the order's id differs
 * from the id the service holds, it stores the new id (null when there is no order) and calls
 * onOrderChanged. When the config differs from the stored one, it saves it, tears down running
 * updates if requestingUpdates is set, and then builds a request from the saved config and passes
 * it with the service's callback and the main looper to the location client. The requestingUpdates
 * flag, shared with the service, keeps the teardown and setup steps paired.
 */
package com.radiusnetworks.flybuy.sdk.pickup.service;

import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.logging.LogExtensionsKt;
import com.radiusnetworks.flybuy.sdk.pickup.data.LocationRequestConfig;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import o.access2700;

/**
 * The constructor takes a PickupLocationService but stores it as a LocationUpdateService, so only
 * that type's members are used here.
 */
public final class OrderLocationConfigObserver implements Function2 {
    public final LocationUpdateService service;

    public OrderLocationConfigObserver(PickupLocationService pickupLocationService) {
        this.service = pickupLocationService;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Order order = (Order) obj;
        LocationRequestConfig config = (LocationRequestConfig) obj2;
        // Both sides are boxed ids or null, so no order against a stored null counts as equal and
        // triggers nothing.
        if (!Intrinsics.areEqual(this.service.currentOrderId.invoke(), order != null ? Integer.valueOf(order.getId()) : null)) {
            this.service.currentOrderId.values(order != null ? Integer.valueOf(order.getId()) : null);
            this.service.onOrderChanged();
        }
        // Equality, not identity, decides a restart, so an equal config leaves any running updates
        // as they are.
        if (!Intrinsics.areEqual(config, this.service.locationConfig)) {
            LocationUpdateService locationService = this.service;
            locationService.locationConfig = config;
            // Stop the running updates so they can be restarted with the new settings
            if (locationService.requestingUpdates) {
                LogExtensionsKt.logd(locationService, true, "Removing location updates");
                access2700 locationClient = locationService.locationClient;
                LocationUpdateCallback locationCallback = locationService.locationCallback;
                locationClient.invoke(locationCallback);
                locationService.requestingUpdates = false;
            }
            if (!locationService.requestingUpdates) {
                LocationRequest request = LocationRequest.invoke();
                LocationRequestConfig requestConfig = locationService.locationConfig;
                // The interval is kept in seconds and converted to milliseconds, e.g. 30 s becomes
                // 30000, before the fixed 1000 ms value, the priority and smallestDisplacement are
                // applied.
                request.valueOf(TimeUnit.MILLISECONDS.convert((long) requestConfig.intervalSeconds, TimeUnit.SECONDS));
                request.values(1000L);
                request.values(requestConfig.priority);
                request.create(requestConfig.smallestDisplacement);
                LogExtensionsKt.logd(locationService, true, "Requesting location updates with " + request);
                access2700 locationClient2 = locationService.locationClient;
                // A second request is built the same way from the same config; only this one goes
                // to the client, while the one above feeds the log line.
                LocationRequest request2 = LocationRequest.invoke();
                LocationRequestConfig requestConfig2 = locationService.locationConfig;
                request2.valueOf(TimeUnit.MILLISECONDS.convert((long) requestConfig2.intervalSeconds, TimeUnit.SECONDS));
                request2.values(1000L);
                request2.values(requestConfig2.priority);
                request2.create(requestConfig2.smallestDisplacement);
                LocationUpdateCallback locationCallback2 = locationService.locationCallback;
                locationClient2.azT_(request2, locationCallback2, Looper.getMainLooper());
                locationService.requestingUpdates = true;
            }
        }
        return Unit.INSTANCE;
    }
}
