/*
 * Binder interface through which a remote service reports a connection with a binder and extras, a
 * result bundle, or a ready session with connection details, each with a status code.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallbacks extends IInterface {
    void onConnected(int statusCode, IBinder binder, Bundle extras) throws RemoteException;

    void onResult(int statusCode, Bundle extras) throws RemoteException;

    void onSessionReady(int statusCode, IBinder binder, ConnectionDetails details) throws RemoteException;
}
