/*
 * Binder interface with one remote call, valueOf, which may fail with RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface VerificationCallback extends IInterface {
    void valueOf() throws RemoteException;
}
