/*
 * Binder-backed proxy for the location callback interface, built from an IBinder and handed to its
 * base class together with the ILocationCallback descriptor string.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy extends BinderProxyBase implements LocationCallbackApi {
    LocationCallbackProxy(IBinder iBinder) {
        // The descriptor names the remote interface this proxy speaks to on the other side of the
        // binder.
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void notifyCallback() throws RemoteException {
        throw null;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) throws RemoteException {
        throw null;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {
        throw null;
    }
}
