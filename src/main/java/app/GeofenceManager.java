/*
 * Registers circular geofence areas for a list of regions fetched in the background, once location
 * permission allows it. start() checks background location on Q and newer. initialize() then
 * stores the result of a reflected getPrintedCardNumber call, builds the location request and
 * launches RegionTask. When the task returns regions, it keeps them with an access token. With
 * autoLoad it builds the geofences and connects, and the connection listener then obtains a
 * location and registers the geofences with a broadcast PendingIntent carrying the token and card
 * number. The geofences, storeList, lastLocation and pendingIntent fields are shared across these
 * callbacks.
 */
package app;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GeofenceManager implements LocationReceiver  {

    /**
     * Built in initialize() and used by the connection listener when no last location is known.
     */
    com.google.android.gms.location.LocationRequest locationRequest;
    double latitude;
    double longitude;
    private Context context;
    /**
     * Set only by connect(); RegionTask reconnects it when autoLoad is false and it already
     * exists.
     */
    private ApiConnection accountInformation;
    /**
     * When true, RegionTask's result builds the geofences and connects; otherwise it only
     * reconnects an existing connection.
     */
    private boolean autoLoad = false;
    private String printedCardNumber;
    /**
     * buildGeofences() appends to this list, so initialize() creates it before RegionTask can
     * deliver regions.
     */
    ArrayList<GeofenceArea> geofences;
    LocationClient locationClient;
    private GeofenceClient apiClient;
    /**
     * Set from RegionTask's result and iterated by buildGeofences().
     */
    private List<GeoRegion> storeList;
    PendingIntent pendingIntent;
    private String accessToken;
    /**
     * Written by both the one-time fetch callback and the update callback.
     */
    Location lastLocation = null;
    private ApiConnection.ConnectionListener listener = new ApiConnection.ConnectionListener()
    {
        @Override
        public void onSucceeded(Bundle bundle)
        {
            // Both coarse and fine location must be granted for a location to be requested;
            // registration below still runs whenever geofences exist.
            if ((Permissions.check(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (Permissions.check(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED))
            {
                // The cast requires context to be an Activity, which the listener is tied to.
                locationClient.fetchLastLocation().addSuccessListener((Activity) context, new SuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        setLastLocation((Location) o);
                    }

                    public void setLastLocation(Location location) {
                        lastLocation = location;
                    }
                });

                // With no known location, updates are requested and each result stores the newest
                // location. With one, its coordinates are kept and the list is rebuilt from
                // storeList.
                if (lastLocation == null)
                {
                    locationClient.requestLocationUpdates(locationRequest, new LocationUpdateCallback() {
                        @Override
                        public void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
                            onLocationReceived(locationResult.getLastLocation());
                            lastLocation = locationResult.getLastLocation();
                            buildPendingIntent();
                        }

                    }, Looper.myLooper());
                } else {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();

                    // Clearing first keeps buildGeofences() from adding every region a second
                    // time.
                    if (geofences != null) geofences.clear();
                    buildGeofences();
                }
            }


            // Registration needs at least one geofence; the request and intent reflect the list
            // and extras as they are now.
            if (geofences != null && geofences.size() > 0) {
                try {
                    apiClient.addGeofences(buildGeofenceRequest(), buildPendingIntent()).addSuccessListener((Activity) context, new SuccessListener() {
                        @Override
                        public void onSuccess(Object result) {

                        }
                    }).addFailureListener((Activity) context, new FailureCallback() {

                        @Override
                        public void onFailure(Exception e) {
                        }
                    });
                } catch(Exception ex){
                    // Only exceptions thrown while setting up the call land here; asynchronous
                    // failures go to the empty failure listener.
                    Log.e("GeofenceManager", "Geofence registration failed", ex);
                }
            }
        }
        @Override
        public void onSuspended(int i)
        {
        }
    };
    private ApiConnection.FailureListener closeListener = new ApiConnection.FailureListener() {
        @Override
        public void onFailed(ConnectionError conn)
        {

        }
    };

    /**
     * Only stores the arguments and obtains the two clients; no work starts until start() or
     * connect().
     */
    public GeofenceManager(Context context, boolean autoLoad) {
        this.context = context;
        this.autoLoad = autoLoad;
        locationClient = LocationApis.getLocationClient(context);
        apiClient = LocationApis.getGeofenceClient(context);

    }

    /**
     * On Q and newer nothing starts unless background location is granted; earlier versions
     * initialize directly, and exceptions are dropped.
     */
    public void start() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Permissions.check(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    initialize();
                }
            } else {
                initialize();
            }
        }catch (Exception ex){
        }
    }

    /**
     * Steps run in order: card number lookup, geofence list, location request, then the region
     * task. A failed lookup leaves printedCardNumber unchanged and the rest still runs.
     */
    private void initialize(){
        try {
            try {
                int classId = TextUtils.getTrimmedLength("") + 2083;
                double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Serializable tokenInfo = ((RegionService) ((Class) ClassResolver.resolve(classId,
                        (char) (quarterSeconds > 0.0 ? 1 : (quarterSeconds == 0.0 ? 0 : -1)), 15 -
                                View.MeasureSpec.getMode(0))).getField
                        ("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                String cardNumber;
                try {
                    // The resolved Method is cached under a fixed key, so the lookup happens only
                    // on the first call.
                    Object getter = ClassResolver.methodCache.get(-1972442468);
                    if (getter == null) {
                        int getterClassId = 2132 - TextUtils.indexOf("", "", 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        getter = ((Class) ClassResolver.resolve(getterClassId,
                                (char) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 50194),
                                11 - TextUtils.getOffsetAfter("", 0))).getMethod("getPrintedCardNumber");
                        ClassResolver.methodCache.put(-1972442468, getter);
                    }
                    // invoke wraps an exception thrown by the getter, which the catch below
                    // unwraps.
                    cardNumber = (String) ((Method) getter).invoke(tokenInfo);
                } catch (Throwable e) {
                    // Pass on what the getter itself threw rather than the reflection wrapper.
                    Throwable cause = e.getCause();
                    // The outer catch then drops whatever is rethrown, leaving the card number
                    // unset.
                    throw rethrow(cause != null ? cause : e);
                }
                printedCardNumber = cardNumber;
            }
            catch (Exception ex)
            {
            }

            geofences = new ArrayList<>();

            locationRequest = com.google.android.gms.location.LocationRequest.create();

            // Request priority and update timing.
            locationRequest = locationRequest.values(100)
                    .valueOf(1000L)
                    .values(1000L);

            // Runs the region lookup off the main thread; its result comes back in onPostExecute.
            RegionTask regionDefTask = new RegionTask();
            regionDefTask.execute();
        } catch (Exception ex) {
        }
    }

    /**
     * On a successful connection the listener above obtains a location and registers the
     * geofences.
     */
    public void connect() {
        ApiConnection.Builder gacFtg = new ApiConnection.Builder(context);
        gacFtg = gacFtg.addApi(LocationApis.LOCATION_API);
        gacFtg = gacFtg.addConnectionListener(listener);
        gacFtg = gacFtg.addFailureListener(closeListener);
        accountInformation = gacFtg.build();

        accountInformation.connect();
    }

    /**
     * The extras hold the token and card number as they are at the time of the call. Android S and
     * newer require an explicit mutability flag, hence FLAG_MUTABLE. With request code 0 and
     * FLAG_UPDATE_CURRENT, a matching pending intent gets its extras replaced.
     */
    private PendingIntent buildPendingIntent() {
        if (pendingIntent != null)
            return pendingIntent;
        Intent intent = new Intent(context, GeofenceReceiver.class);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("printedCardNumber", printedCardNumber);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
        else
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The request includes every geofence currently in the list.
     */
    private GeofenceRequest buildGeofenceRequest() {
        GeofenceRequest.Builder builder = new GeofenceRequest.Builder();

        // Initial trigger flags.
        builder.setInitialTrigger(1);

        // Add the geofences to be monitored.
        builder.addGeofences(geofences);

        return builder.build();
    }

    /**
     * A region is skipped when its radius is zero or its store code is empty. The store code
     * becomes the geofence id, so duplicate codes give duplicate ids. Any exception, such as a
     * null storeList, stops the loop and keeps the areas added so far.
     */
    public void buildGeofences() {
        try {
            for (GeoRegion store : storeList) {
                Coordinates point = store.getCoordinates();
                // The radius is taken through longValue() and then widened to float.
                float radius = store.getRadius().longValue();
                if ((radius != 0) && (!TextUtils.isEmpty(store.getStoreCode()))) {
                    GeofenceArea geofence = new GeofenceArea.Builder()
                            .setId(store.getStoreCode())
                            // Transition types to alert on.
                            .setTransitions(3)
                            // Set the circular region of this geofence.
                            .setCircle(point.getLatitude(), point.getLongitude(), radius)
                            // Expiration duration.
                            .setExpiration(-1L)
                            .build();

                    geofences.add(geofence);
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onLocationReceived(Location location) {

    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at call sites, so a checked
        // throwable is thrown unchanged. The return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * Fetches region definitions in the background and, back on the main thread, stores them and
     * drives geofence setup.
     */
    public class RegionTask extends AsyncTask<Void, Void, Object> {

        /**
         * The I/O and region exceptions leave this unchanged, so a failed rerun returns the
         * previous value.
         */
        public RegionDefinitions regionDefinitions;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Reflection failures are rethrown unchecked, while the three region exceptions
                // are ignored.
                regionDefinitions = ((RegionService) ((Class) ClassResolver.resolve
                        (2083 + (ViewConfiguration.getTouchSlop() >> 8), (char)
                                (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                TextUtils.indexOf("", "", 0, 0) + 15)).getField
                        ("setHideOnContentScrollEnabled").get(null)).getRegionDefinitions(context);

            } catch (IOException e) {
                // Region definitions stay as they were.
            } catch (RegionLookupException e) {

            } catch (RegionAccessException e) {

            } catch (ReflectiveOperationException e) {
                throw rethrow(e);
            }
            return regionDefinitions;
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);

            // A null result changes nothing.
            if (response != null) {
                try {
                    RegionDefinitions geoRegionDefList = (RegionDefinitions) response;

                    // Keep the region list
                    storeList = geoRegionDefList.getGeoRegions();
                    // The token is kept only when the region list is non-null, and later goes into
                    // the pending intent extras.
                    if (storeList != null) {
                        // Keep the region event access token
                        accessToken = geoRegionDefList.getRegionEventAccessToken();

                        // With autoLoad the geofences are built and registered from scratch.
                        // Otherwise an existing connection is reconnected so its success listener
                        // runs again.
                        if (autoLoad) {
                            buildGeofences();
                            connect();
                        } else {
                            if (accountInformation != null) {
                                accountInformation.reconnect();
                            }
                        }
                    }

                } catch (Exception ex) {
                }
            }

        }
    }
}
