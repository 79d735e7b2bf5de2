/*
 * Remote call that runs a location request through a client. It executes its stored Feature and
 * LocationRequest on that client with a callback.
 */
package o;

import android.os.RemoteException;

public final class LocationCall implements RemoteCall {
    public final Feature feature;
    public final com.google.android.gms.location.LocationRequest request;

    /**
     * The first argument must be a Client and the second a Callback, or the casts throw
     * ClassCastException.
     */
    @Override // o.RemoteCall
    public final void call(Object obj, Object obj2) throws RemoteException {
        // The descriptor is read but not used.
        ApiDescriptor descriptor = LocationApi.DESCRIPTOR;
        ((Client) obj).execute(this.feature, this.request, (Callback) obj2);
    }

    public LocationCall(Feature feature, com.google.android.gms.location.LocationRequest request) {
        this.feature = feature;
        this.request = request;
    }
}
