package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.api.GeoRegions;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.api.RegionDefinitions;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's store geofences on this device (app/GeofenceManager is an obfuscated copy whose
 * Play services and API calls go through missing obfuscated types). startGeofence needs background
 * location from Android 10 on; it fetches the merchant's region definitions and, when enabled,
 * registers one geofence a region with a store code and a radius (entry and exit, never expiring,
 * id = store code), or, when disabled, removes them. Transitions are broadcast to this package
 * with the region event access token and the member's printed card number.
 */
public class Geofencing {

    public static final String ACTION_GEOFENCE_TRANSITION = ".GEOFENCE_TRANSITION";

    private final Context context;
    private final boolean enabled;
    private final GeofencingClient geofencingClient;
    private String accessToken;
    private String printedCardNumber;

    public Geofencing(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
        this.geofencingClient = LocationServices.getGeofencingClient(context);
    }

    public void startGeofence() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (!enabled) {
            geofencingClient.removeGeofences(buildPendingIntent());
            return;
        }
        if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.getTokenInfo() != null) {
            printedCardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber();
        }
        new RegionTask().execute();
    }

    private PendingIntent buildPendingIntent() {
        Intent intent = new Intent(context.getPackageName() + ACTION_GEOFENCE_TRANSITION).setPackage(context.getPackageName());
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("printedCardNumber", printedCardNumber);
        // Mutable, so the location service can add the transition to it.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }

    private List<Geofence> buildGeofences(List<GeoRegions> regions) {
        List<Geofence> geofences = new ArrayList<Geofence>();
        for (GeoRegions region : regions) {
            if (region == null || region.getRadius() == null || region.getCoordinates() == null
                    || region.getCoordinates().getLatitude() == null || region.getCoordinates().getLongitude() == null) {
                continue;
            }
            // A radius below 1 metre counts as none.
            float radius = region.getRadius().longValue();
            if (radius != 0 && !TextUtils.isEmpty(region.getStoreCode())) {
                geofences.add(new Geofence.Builder()
                        .setRequestId(region.getStoreCode())
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                        .setCircularRegion(region.getCoordinates().getLatitude(), region.getCoordinates().getLongitude(), radius)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .build());
            }
        }
        return geofences;
    }

    @SuppressLint("MissingPermission")
    private void register(List<Geofence> geofences) {
        if (geofences.isEmpty() || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build();
        geofencingClient.addGeofences(request, buildPendingIntent());
    }

    private class RegionTask extends AsyncTask<Void, Void, RegionDefinitions> {

        @Override
        protected RegionDefinitions doInBackground(Void... params) {
            if (AppUtil.sPxAPI == null) {
                return null;
            }
            try {
                return AppUtil.sPxAPI.getRegionDefinitions(context);
            } catch (IOException | PxException | PxInvalidTokenException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(RegionDefinitions regionDefinitions) {
            if (regionDefinitions == null || regionDefinitions.getGeoRegions() == null) {
                return;
            }
            accessToken = regionDefinitions.getRegionEventAccessToken();
            register(buildGeofences(regionDefinitions.getGeoRegions()));
        }
    }
}
