/*
 * Client-side Binder proxy for the remote map delegate named in the constructor. Each method
 * starts a parcel with the interface token, writes its arguments, and sends them with a fixed
 * transaction code through the superclass helpers. It then reads any result from the reply.
 * Methods that share a name differ only in parameter type, so the code number alone picks the
 * remote operation. Results that are objects arrive as binders and are turned back into local
 * interfaces before they are returned.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class GoogleMapDelegateProxy extends getNumberOfPumps implements GoogleMapDelegate {

    /**
     * The descriptor is written as the interface token of every call, so it must match the
     * descriptor the remote side checks before it handles a transaction.
     */
    GoogleMapDelegateProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final setCarWashService values(final setClockwise clockwise) throws RemoteException {
        final Parcel parcel = this.obtainAndWriteInterfaceToken();
        getStoreId.writeParcelable(parcel, clockwise);
        final Parcel reply = this.transactAndReadException(11, parcel);
        final setCarWashService service = getStoreNumber.asInterface(reply.readStrongBinder());
        reply.recycle();
        return service;
    }

    @Override
    public final void create() throws RemoteException {
        this.transactAndReadExceptionReturnVoid(14, this.obtainAndWriteInterfaceToken());
    }

    @Override
    public final void values(final IObjectWrapper wrapper) throws RemoteException {
        final Parcel parcel = this.obtainAndWriteInterfaceToken();
        getStoreId.writeStrongInterface(parcel, wrapper);
        this.transactAndReadExceptionReturnVoid(4, parcel);
    }

    @Override
    public final Location getLastLocation() throws RemoteException {
        final Parcel reply = this.transactAndReadException(23, this.obtainAndWriteInterfaceToken());
        final Location location = getStoreId.createParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void create(final IObjectWrapper wrapper) throws RemoteException {
        final Parcel parcel = this.obtainAndWriteInterfaceToken();
        getStoreId.writeStrongInterface(parcel, wrapper);
        this.transactAndReadExceptionReturnVoid(5, parcel);
    }

    @Override
    public final void create(final onPasswordToggle toggle) throws RemoteException {
        final Parcel parcel = this.obtainAndWriteInterfaceToken();
        getStoreId.writeStrongInterface(parcel, toggle);
        this.transactAndReadExceptionReturnVoid(33, parcel);
    }

    @Override
    public final void create(final String s) throws RemoteException {
        final Parcel parcel = this.obtainAndWriteInterfaceToken();
        parcel.writeString(s);
        this.transactAndReadExceptionReturnVoid(61, parcel);
    }

    @Override
    public final void invokeSuspend(final isBottomItemSelected selected) throws RemoteException {
        final Parcel parcel = this.obtainAndWriteInterfaceToken();
        getStoreId.writeStrongInterface(parcel, selected);
        this.transactAndReadExceptionReturnVoid(32, parcel);
    }

    @Override
    public final boolean invokeSuspend() throws RemoteException {
        final Parcel reply = this.transactAndReadException(21, this.obtainAndWriteInterfaceToken());
        final boolean result = getStoreId.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void valueOf(final boolean b) throws RemoteException {
        final Parcel parcel = this.obtainAndWriteInterfaceToken();
        getStoreId.writeBoolean(parcel, b);
        this.transactAndReadExceptionReturnVoid(22, parcel);
    }

    @Override
    public final void valueOf(final OnMapClickCallback callback) throws RemoteException {
        final Parcel parcel = this.obtainAndWriteInterfaceToken();
        getStoreId.writeStrongInterface(parcel, callback);
        this.transactAndReadExceptionReturnVoid(28, parcel);
    }

    @Override
    public final void valueOf(final int n) throws RemoteException {
        final Parcel parcel = this.obtainAndWriteInterfaceToken();
        parcel.writeInt(n);
        this.transactAndReadExceptionReturnVoid(16, parcel);
    }

    @Override
    public final deleteAccountMethod values() throws RemoteException {
        final Parcel reply = this.transactAndReadException(25, this.obtainAndWriteInterfaceToken());
        final IBinder strongBinder = reply.readStrongBinder();
        deleteAccountMethod result;
        if (strongBinder == null) {
            result = null;
        }
        else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            if (queryLocalInterface instanceof deleteAccountMethod) {
                result = (deleteAccountMethod)queryLocalInterface;
            }
            else {
                result = new setHistoryClear(strongBinder);
            }
        }
        reply.recycle();
        return result;
    }

    @Override
    public final void valueOf(final onWindowFocusChanged changed) throws RemoteException {
        final Parcel parcel = this.obtainAndWriteInterfaceToken();
        getStoreId.writeStrongInterface(parcel, changed);
        this.transactAndReadExceptionReturnVoid(30, parcel);
    }
}
