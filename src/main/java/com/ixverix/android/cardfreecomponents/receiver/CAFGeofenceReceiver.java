/*
 * Receives geofence broadcasts registered by GeofenceQueryService and reports store entries to
 * OfferManager. Errors are shown as a short toast naming the status code. Only enter transitions
 * are acted on.
 */
package com.ixverix.android.cardfreecomponents.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

public class CAFGeofenceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // fromIntent can return null for an intent without geofencing data; such broadcasts are
        // ignored.
        if (geofencingEvent != null && geofencingEvent.hasError()) {
            String errorMessage = GeofenceStatusCodes
                    .getStatusCodeString(geofencingEvent.getErrorCode());
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        }
        else if (geofencingEvent != null) {
            // Get the transition type.
            int geofenceTransition = geofencingEvent.getGeofenceTransition();
            if(geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                List<Geofence> triggering = geofencingEvent.getTriggeringGeofences();
                if(triggering != null && triggering.size() > 0) {
                    // Only the first triggering geofence is reported, even if several fire
                    // together. Its request id is the store id set in
                    // GeofenceQueryService.createGeofences.
                    Geofence geofence = triggering.get(0);
                    // The outcome of the offer call, success or error, is discarded.
                    OfferManager.INSTANCE.enterGeofence(geofence.getLatitude(), geofence.getLongitude(), geofence.getRequestId(), new Response() {
                        @Override
                        public void complete(Object item) {
                        }

                        @Override
                        public void error(Throwable throwable) {
                        }
                    });
                }
            }
        }
    }
}
