/*
 * Binder interface that reports an outcome by name and bundle, through one call for errors and one
 * for success; each call takes a setMaximumQuantity receiver and may throw RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultCallback extends IInterface {
    void sendError(String name, Bundle bundle, setMaximumQuantity receiver) throws RemoteException;

    void sendSuccess(String name, Bundle bundle, setMaximumQuantity receiver) throws RemoteException;
}
