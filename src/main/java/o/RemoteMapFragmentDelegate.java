/*
 * Remote interface in which every method can throw RemoteException. Besides the Bundle calls,
 * inflate and createView take IObjectWrapper arguments, and every other call takes no argument
 * except valueOf(ServiceCallback).
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

/**
 * Remote map-fragment interface. saveState and restoreState work on a Bundle, and inflate accepts null
 * options.
 */
public interface RemoteMapFragmentDelegate extends IInterface {
    void MediaBrowserCompatCustomActionResultReceiver() throws RemoteException;

    void restoreState(Bundle bundle) throws RemoteException;

    /**
     * Takes two wrapped objects and a Bundle and returns a new IObjectWrapper; it is the only
     * method in this interface that returns a value.
     */
    IObjectWrapper createView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException;

    void inflate(IObjectWrapper iObjectWrapper, @Nullable GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void saveState(Bundle bundle) throws RemoteException;

    void create() throws RemoteException;

    void invoke() throws RemoteException;

    void invokeSuspend() throws RemoteException;

    void valueOf() throws RemoteException;

    void valueOf(ServiceCallback callback) throws RemoteException;

    void values() throws RemoteException;

    void write() throws RemoteException;
}
