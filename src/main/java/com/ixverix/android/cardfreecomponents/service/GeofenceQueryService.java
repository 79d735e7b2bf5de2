/*
 * Foreground service that, on each start, reads the device's last known location, fetches nearby
 * stores and registers enter geofences around them that report to CAFGeofenceReceiver.
 * onStartCommand first calls init, which posts the foreground notification or stops the service if
 * location permissions are missing. It then requests the last location; that callback runs
 * findStores and, for a non-empty result, createGeofences. The service also schedules its own next
 * start through AlarmManager after the merchant's query interval. currLoc and
 * geofencePendingIntent carry state between these asynchronous steps.
 */
package com.ixverix.android.cardfreecomponents.service;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.receiver.CAFGeofenceReceiver;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.store.Store;
import com.ixverix.android.sdk.store.StoreManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GeofenceQueryService extends Service {

    /**
     * Written by the location callback. It is null when the lookup failed or no fix existed, and
     * then findStores does nothing.
     */
    private Location currLoc = null;
    /**
     * Created once per service instance and reused for later registrations.
     */
    private PendingIntent geofencePendingIntent;
    private GeofencingClient geofenceClient;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void init() {
        CharSequence name = "CAFNotifications";
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id), name, importance);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
        NotificationCompat.Builder builder = new NotificationCompat
                .Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(getColor(R.color.brand))
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());

        // Going foreground requires coarse or fine location, plus FOREGROUND_SERVICE_LOCATION from
        // API 34. Otherwise the service stops itself instead.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                || ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.FOREGROUND_SERVICE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // From API 29 the location foreground service type is passed explicitly.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(22733733, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            }
            else {
                startForeground(22733733, builder.build());
            }
        }
        else {
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        init();
        // Requires ACCESS_BACKGROUND_LOCATION permission, which exists from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without background location no alarm is scheduled, so the periodic cycle ends until
            // something starts the service again.
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        FusedLocationProviderClient locProvider = LocationServices.getFusedLocationProviderClient(getApplicationContext());
        // This listener runs after onStartCommand returns. A failed task still calls findStores,
        // with a null location.
        locProvider.getLastLocation()
                .addOnCompleteListener(task -> {
                    currLoc = task.isSuccessful() ? task.getResult() : null;
                    findStores();
                })
                .addOnFailureListener(e -> {

                });

        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        // Missing options or an interval of 0 or less schedules no next run. For example, 15 sets
        // a wake-up alarm 15 minutes from now that starts this service again.
        if(options != null && options.getLocationQueryFrequencyInMinutes() > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, options.getLocationQueryFrequencyInMinutes());
            Intent intentGPS = new Intent(this, GeofenceQueryService.class);
            // The same request code and intent are used each time with FLAG_UPDATE_CURRENT, so set
            // replaces any alarm still pending rather than adding another.
            PendingIntent pendingIntent = PendingIntent.getForegroundService(this, 0,
                    intentGPS, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), pendingIntent);
        }
        // stopSelf runs while the location and store requests are still pending; their callbacks
        // arrive later.
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    private void findStores() {
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        if(options != null && currLoc != null) {
            // Searches within the merchant's radius and limit around the last location. complete
            // ignores its argument and reads the list StoreManager holds.
            StoreManager.INSTANCE.retrievePaginatedStoresNearLoc(true,
                    currLoc.getLatitude(), currLoc.getLongitude(),
                    options.getSearchRadiusInMiles(),
                    options.getLocationQueryLimit(),
                    0, new Response() {
                        @Override
                        public void complete(Object item) {
                            List<Store> storeList = StoreManager.INSTANCE.getStoresNearLoc();
                            if(!storeList.isEmpty()) {
                                createGeofences(storeList);
                            }
                        }

                        @Override
                        public void error(Throwable throwable) {

                        }
                    });
        }
    }

    private void createGeofences(List<Store> storeList) {
        geofenceClient = LocationServices.getGeofencingClient(this);
        // Create geofences.
        MerchantOptions options = AppSettingsManager.INSTANCE.getMerchantOptions();
        // Each fence lives for twice the query interval: 15 minutes gives 15 × 120000 = 1,800,000
        // ms, which is 30 minutes. Missing options use 15, so also 30 minutes.
        long expiration = (options != null ? options.getLocationQueryFrequencyInMinutes() : 15) * 120000L;

        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // A device already inside a fence when it is registered gets an enter event straight away.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        List<Geofence> geofenceList = new ArrayList<>();
        for (Store store : storeList) {
            if(store.getCoordinates() != null) {
                // Integer division by 3 means 300 gives 100, while anything under 3 gives 0 and
                // that store gets no fence. Stores without coordinates are skipped as well.
                int radius = store.getGeofenceOfferRadiusInFeet() / 3;
                if (radius > 0) {
                    // The request id is the store id, which CAFGeofenceReceiver passes to
                    // OfferManager.
                    Geofence geofence = new Geofence.Builder()
                            .setRequestId(store.getStoreId())
                            .setCircularRegion(store.getCoordinates().getLatitude(), store.getCoordinates().getLongitude(), radius)
                            .setExpirationDuration(expiration)
                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                            .build();
                    geofenceList.add(geofence);
                }
            }
        }
        builder.addGeofences(geofenceList);
        if(geofenceList.size() > 0) {
            if (geofencePendingIntent == null) {
                Intent intent = new Intent(this, CAFGeofenceReceiver.class);
                // FLAG_MUTABLE lets Play services add the event data that CAFGeofenceReceiver
                // reads with GeofencingEvent.fromIntent.
                geofencePendingIntent = PendingIntent.getBroadcast(this, 0, intent,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // Requires ACCESS_BACKGROUND_LOCATION permission.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // build() is reached only with a non-empty list, and the success and failure
                // results are ignored.
                geofenceClient.addGeofences(builder.build(), geofencePendingIntent)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {

                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                    }
                });
            }
        }
    }
}
