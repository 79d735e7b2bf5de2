/*
 * Defines a binder interface that delivers either an error or a result to callers, each as a
 * Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onError(Bundle bundle) throws RemoteException;

    void onResult(Bundle bundle) throws RemoteException;
}
