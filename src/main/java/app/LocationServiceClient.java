/*
 * Client for the location manager service that keeps per-listener request holders in maps keyed by
 * listener key, each map guarded by synchronizing on itself. Request methods register a new holder
 * or reuse an existing one. They then dispatch in one of two ways, chosen by whether the service
 * reports the geofencing feature: either through requestLocationUpdates/removeLocationUpdates with
 * a RequestKey, or through sendRequest with a ServiceRequest carrying code 1 to register or 2 to
 * remove. Remove methods drop the holder and release it before telling the service, and onReset
 * empties every map.
 */
package app;

import android.app.PendingIntent;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import com.google.android.gms.location.LocationRequest;
import java.util.Objects;

public final class LocationServiceClient extends ServiceClient {
    /**
     * Maps listener key to LocationRequestHolder for location updates; every access in this class
     * synchronizes on this map.
     */
    private final HolderMap locationHolders = new HolderMap<>();
    /**
     * Maps listener key to GeofenceRequestHolder, locked the same way as locationHolders.
     */
    private final HolderMap geofenceHolders = new HolderMap<>();
    private final HolderMap callbackHolders = new HolderMap<>();

    public LocationServiceClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        super(context, looper, 23, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, ResultCallback resultCallback) throws RemoteException {
        Preconditions.checkNotNull(geofencingRequest, "geofencingRequest can't be null.");
        Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        ((GeofencingService) getServiceInterface()).addGeofencesWithIntent(geofencingRequest, pendingIntent, new StatusCallbackAdapter(resultCallback));
    }

    /*
     * Whether the connected service offers a feature of the same name in at least the given version.
     */
    private final boolean isFeatureSupported(Feature feature) {
        // A null feature list means the service has reported none yet, so every feature counts as
        // unsupported.
        Feature[] availableFeatures = getAvailableFeatures();
        if (availableFeatures == null) {
            return false;
        }
        Feature match = null;
        // Only the first feature with a matching name is compared. For example, with a requested
        // version of 2, an offered version of 3 gives true and an offered version of 1 gives
        // false.
        for (Feature available : availableFeatures) {
            if (feature.getName().equals(available.getName())) {
                match = available;
                break;
            }
        }
        if (match == null) {
            return false;
        }
        return match.getVersion() >= feature.getVersion();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        // queryLocalInterface yields a local object when the service lives in the same process;
        // otherwise calls go through a proxy that wraps the binder.
        return queryLocalInterface instanceof GeofencingService ? (GeofencingService) queryLocalInterface : new GeofencingServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return FeatureConstants.LOCATION_FEATURES;
    }

    public final void requestLocationUpdates(HolderRequest holderRequest, LocationRequest locationRequest, ResultCallback resultCallback) throws RemoteException {
        ListenerHolder holder = holderRequest.getHolder();
        ListenerHolder.ListenerKey key = holder.getKey();
        Objects.requireNonNull(key);
        // The feature check runs before the map lock is taken, so the whole request follows one
        // dispatch style even if the feature list changes meanwhile.
        boolean supported = isFeatureSupported(FeatureConstants.GEOFENCING_FEATURE);
        synchronized (this.locationHolders) {
            LocationRequestHolder previous = (LocationRequestHolder) this.locationHolders.get(key);
            LocationRequestHolder current;
            // Without the feature, an existing holder is updated in place and reused, and previous
            // is cleared. With the feature, a fresh holder always replaces the mapped one, and the
            // old holder (or null) travels with the new one in the RequestKey.
            if (previous != null && !supported) {
                previous.update(holder);
                current = previous;
                previous = null;
            } else {
                current = new LocationRequestHolder(holderRequest);
                this.locationHolders.put(key, current);
            }
            // The connection check comes after the map is updated, so the new holder is already
            // stored by the time the check runs.
            checkConnected();
            String keyName = key.getKeyName();
            if (supported) {
                ((GeofencingService) getServiceInterface()).requestLocationUpdates(RequestKey.ofService(previous, current, null, keyName), locationRequest, new ResultCallbackAdapter(this, null, resultCallback));
                return;
            }
            // Older services only accept the request wrapped in a service request.
            GeofencingService geofencingService = (GeofencingService) getServiceInterface();
            // The caller's request is rebuilt through the builder rather than passed directly,
            // then wrapped in a LocationRequestInternal for the service request.
            LocationRequest.valueOf builder = new LocationRequest.valueOf(locationRequest);
            builder.values(null);
            LocationRequestInternal internalRequest = LocationRequestInternal.create(null, builder.invoke());
            GeofenceCallbackAdapter geofenceCallbackAdapter = new GeofenceCallbackAdapter(resultCallback, current);
            // Code 1 registers; a location holder goes in the third constructor slot, while
            // geofence requests use the fourth.
            geofencingService.sendRequest(new ServiceRequest(1, internalRequest, current, null, null, geofenceCallbackAdapter, keyName));
        }
    }

    public final void removeGeofenceUpdates(ListenerHolder.ListenerKey listenerKey, boolean notifyService, ResultCallback resultCallback) throws RemoteException {
        synchronized (this.geofenceHolders) {
            // The holder is removed before anything else; an unknown key reports FALSE and makes
            // no service call.
            GeofenceRequestHolder requestHolder = (GeofenceRequestHolder) this.geofenceHolders.remove(listenerKey);
            if (requestHolder == null) {
                resultCallback.setResult(Boolean.FALSE);
                return;
            }
            // The holder is released before the service hears of the removal, so it is released
            // even if the service call then throws.
            requestHolder.release();
            // With notifyService false, the removal is local only and reports TRUE at once.
            if (notifyService) {
                if (!isFeatureSupported(FeatureConstants.GEOFENCING_FEATURE)) {
                    ((GeofencingService) getServiceInterface()).sendRequest(new ServiceRequest(2, null, null, requestHolder, null, new BooleanCallbackAdapter(Boolean.TRUE, resultCallback), null));
                    return;
                }
                ((GeofencingService) getServiceInterface()).removeLocationUpdates(RequestKey.ofClient(null, requestHolder, null, null), new ResultCallbackAdapter(this, Boolean.TRUE, resultCallback));
            } else {
                resultCallback.setResult(Boolean.TRUE);
            }
        }
    }

    @Override
    public final int getMinimumServiceVersion() {
        return 11717000;
    }

    @Override
    public final void onReset(int i) {
        // The base reset runs first. Each map is then cleared under its own lock, one after
        // another, so no two locks are held together.
        super.onReset(i);
        synchronized (this.locationHolders) {
            this.locationHolders.clear();
        }
        synchronized (this.geofenceHolders) {
            this.geofenceHolders.clear();
        }
        synchronized (this.callbackHolders) {
            this.callbackHolders.clear();
        }
    }

    public final void flushLocations(LocationFlushRequest locationFlushRequest, ResultCallback resultCallback) throws RemoteException {
        // The connection check precedes both paths.
        checkConnected();
        // Without the flush feature, nothing is flushed; the callback instead gets the service's
        // last location availability, fetched synchronously.
        if (isFeatureSupported(FeatureConstants.FLUSH_FEATURE)) {
            ((GeofencingService) getServiceInterface()).flushLocations(locationFlushRequest, new FlushCallbackAdapter(this, resultCallback));
            return;
        }
        resultCallback.setResult(((GeofencingService) getServiceInterface()).getLastLocationAvailability());
    }

    public final void removeLocationUpdates(ListenerHolder.ListenerKey listenerKey, boolean notifyService, ResultCallback resultCallback) throws RemoteException {
        synchronized (this.locationHolders) {
            // Mirrors removeGeofenceUpdates, but the holder goes in the third slot for code 2 and
            // RequestKey.ofService for the newer path.
            LocationRequestHolder requestHolder = (LocationRequestHolder) this.locationHolders.remove(listenerKey);
            if (requestHolder == null) {
                resultCallback.setResult(Boolean.FALSE);
                return;
            }
            requestHolder.release();
            // With notifyService false, only the local map entry is dropped, and the callback gets
            // TRUE without any service call.
            if (notifyService) {
                if (!isFeatureSupported(FeatureConstants.GEOFENCING_FEATURE)) {
                    ((GeofencingService) getServiceInterface()).sendRequest(new ServiceRequest(2, null, requestHolder, null, null, new BooleanCallbackAdapter(Boolean.TRUE, resultCallback), null));
                    return;
                }
                ((GeofencingService) getServiceInterface()).removeLocationUpdates(RequestKey.ofService(null, requestHolder, null, null), new ResultCallbackAdapter(this, Boolean.TRUE, resultCallback));
            } else {
                resultCallback.setResult(Boolean.TRUE);
            }
        }
    }

    /**
     * Same flow as requestLocationUpdates but on geofenceHolders with GeofenceRequestHolder;
     * holders for both kinds are sent through the service's requestLocationUpdates when the
     * feature is present.
     */
    public final void requestGeofenceUpdates(HolderRequest holderRequest, LocationRequest locationRequest, ResultCallback resultCallback) throws RemoteException {
        ListenerHolder holder = holderRequest.getHolder();
        ListenerHolder.ListenerKey key = holder.getKey();
        Objects.requireNonNull(key);
        boolean supported = isFeatureSupported(FeatureConstants.GEOFENCING_FEATURE);
        synchronized (this.geofenceHolders) {
            GeofenceRequestHolder previous = (GeofenceRequestHolder) this.geofenceHolders.get(key);
            GeofenceRequestHolder current;
            // Holder reuse follows the same rule as in requestLocationUpdates: update in place
            // without the feature, otherwise replace and pass the old holder along.
            if (previous != null && !supported) {
                previous.update(holder);
                current = previous;
                previous = null;
            } else {
                current = new GeofenceRequestHolder(holderRequest);
                this.geofenceHolders.put(key, current);
            }
            checkConnected();
            String keyName = key.getKeyName();
            if (supported) {
                ((GeofencingService) getServiceInterface()).requestLocationUpdates(RequestKey.ofClient(previous, current, null, keyName), locationRequest, new ResultCallbackAdapter(this, null, resultCallback));
                return;
            }
            GeofencingService geofencingService = (GeofencingService) getServiceInterface();
            LocationRequest.valueOf builder = new LocationRequest.valueOf(locationRequest);
            builder.values(null);
            LocationRequestInternal internalRequest = LocationRequestInternal.create(null, builder.invoke());
            HolderCallbackAdapter holderCallbackAdapter = new HolderCallbackAdapter(resultCallback, current);
            // The holder is placed in the fourth slot, and HolderCallbackAdapter receives it along
            // with the caller's callback.
            geofencingService.sendRequest(new ServiceRequest(1, internalRequest, null, current, null, holderCallbackAdapter, keyName));
        }
    }

    @Override
    public final boolean isBindingEnabled() {
        // Returns true unconditionally, for every instance of this client.
        return true;
    }
}
