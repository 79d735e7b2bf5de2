/*
 * Remote interface of mostly argument-free calls, each of which can throw RemoteException;
 * onCreate and onResume take a Bundle, and valueOf returns an IObjectWrapper.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapViewApi extends IInterface {
    void RemoteActionCompatParcelizer() throws RemoteException;

    void create() throws RemoteException;

    void invoke() throws RemoteException;

    void invokeSuspend() throws RemoteException;

    /**
     * Takes a ServiceCallback, the same parameter type that RemoteMapFragmentDelegate.valueOf
     * takes.
     */
    void invokeSuspend(ServiceCallback callback) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onResume(Bundle bundle) throws RemoteException;

    void read() throws RemoteException;

    IObjectWrapper valueOf() throws RemoteException;

    void values() throws RemoteException;
}
