/*
 * Wraps a binder as a location listener proxy, tying it in the constructor to the remote listener
 * interface descriptor that BinderProxy receives.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

public final class LocationListenerProxy extends BinderProxy implements LocationListener {

    @Override
    public final void onFlushComplete() throws RemoteException {
        throw null;
    }

    @Override
    public final void onLocationChanged(Location location) throws RemoteException {
        throw null;
    }

    LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }
}
