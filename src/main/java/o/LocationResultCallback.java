/*
 * Binder interface that delivers a Status plus a Location; each call can throw RemoteException.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationResultCallback extends IInterface {
    void onLocationResult(com.google.android.gms.common.api.Status status, Location location) throws RemoteException;
}
