/*
 * Binder interface with one remote call, which may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface SettingsCallbacks extends IInterface {
    void create(access3402 request) throws RemoteException;
}
