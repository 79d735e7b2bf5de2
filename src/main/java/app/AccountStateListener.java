/*
 * Binder-style callback interface through which a caller pushes five separate boolean flags to a
 * listener, any of which can throw RemoteException if the cross-process call fails.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

public interface AccountStateListener extends IInterface {
    void setActiveState(boolean state) throws RemoteException;

    void setLockedState(boolean state) throws RemoteException;

    void setSelectedState(boolean state) throws RemoteException;

    void setEnabledState(boolean state) throws RemoteException;

    void setVisibleState(boolean state) throws RemoteException;
}
