/*
 * Remote callback receiving location updates and a completion notice; each call may throw
 * RemoteException.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationCallback extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;

    void onCompleted() throws RemoteException;
}
