/*
 * Client-side Binder proxy for the remote map view delegate, identified by its interface
 * descriptor string. Each method builds a request with obtainRequest, writes any argument, and
 * sends it under a fixed transaction code. Calls with no result go through call. onResume and
 * valueOf use callForReply, read what comes back, and then recycle the reply parcel.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapViewDelegate extends RemoteProxy implements MapViewApi {
    MapViewDelegate(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void notifyRemote() throws RemoteException {
        call(12, obtainRequest());
    }

    @Override
    public final void invoke() throws RemoteException {
        call(5, obtainRequest());
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainRequest();
        // The bundle goes through ParcelHelper.writeParcelable rather than being written field by
        // field.
        ParcelHelper.writeParcelable(data, bundle);
        call(2, data);
    }

    @Override
    public final void onResume(Bundle bundle) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = callForReply(7, data);
        // The remote side may hand back updated contents for the same bundle.
        if (reply.readInt() != 0) {
            // readFromParcel overwrites the caller's bundle in place, so the caller sees the new
            // contents without a return value.
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void invokeSuspend(MapViewCallback callback) throws RemoteException {
        Parcel data = obtainRequest();
        // The callback is sent as a Binder interface, so the remote side can call back into this
        // process.
        ParcelHelper.writeInterface(data, callback);
        call(9, data);
    }

    @Override
    public final void create() throws RemoteException {
        call(6, obtainRequest());
    }

    @Override
    public final void invokeSuspend() throws RemoteException {
        call(3, obtainRequest());
    }

    @Override
    public final void values() throws RemoteException {
        call(4, obtainRequest());
    }

    @Override
    public final void read() throws RemoteException {
        call(13, obtainRequest());
    }

    @Override
    public final IObjectWrapper valueOf() throws RemoteException {
        Parcel reply = callForReply(8, obtainRequest());
        // Stub.asInterface returns null for a null binder, so a reply without a binder yields a
        // null wrapper.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder has already been read out, so recycling the reply does not affect the
        // returned wrapper.
        reply.recycle();
        return wrapper;
    }
}
