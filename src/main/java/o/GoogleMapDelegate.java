/*
 * Remote interface, built on IInterface, in which every method can throw RemoteException, so each
 * call site must handle a failed remote call. The create, valueOf and invokeSuspend overloads
 * differ only in parameter type, and parameters marked @Nullable may be null.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import javax.annotation.Nullable;

public interface GoogleMapDelegate extends IInterface {
    Location getLocation() throws RemoteException;

    void create() throws RemoteException;

    void create(IObjectWrapper iObjectWrapper) throws RemoteException;

    void create(@Nullable String str) throws RemoteException;

    void create(@Nullable onPasswordToggle passwordToggle) throws RemoteException;

    void invokeSuspend(@Nullable isBottomItemSelected selection) throws RemoteException;

    boolean invokeSuspend() throws RemoteException;

    void valueOf(int i) throws RemoteException;

    void valueOf(@Nullable ServiceListener listener) throws RemoteException;

    void valueOf(@Nullable onWindowFocusChanged focusChange) throws RemoteException;

    void valueOf(boolean z) throws RemoteException;

    /**
     * The values overloads also differ in return type: with no argument it returns a
     * deleteAccountMethod, and with a setClockwise it returns a setCarWashService.
     */
    deleteAccountMethod values() throws RemoteException;

    setCarWashService values(setClockwise clockwise) throws RemoteException;

    /**
     * A third values overload takes a wrapped object and returns nothing.
     */
    void values(IObjectWrapper iObjectWrapper) throws RemoteException;
}
