/*
 * Binder interface that removes geofences by pending intent or by an id array, and adds them by an
 * id array, each call taking an int code.
 */
package app;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface GeofencingService extends IInterface {
    void removeGeofencesForIntent(int code, PendingIntent pendingIntent) throws RemoteException;

    void removeGeofencesForIds(int code, String[] ids) throws RemoteException;

    void addGeofencesForIds(int code, String[] ids) throws RemoteException;
}
