/*
 * Client side of a binder interface: callers take a parcel from obtainRequestParcel, which already
 * carries the descriptor token, write their arguments, then send it with transactChecked or
 * transactOneway.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class NoReplyBinderProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    public final void transactChecked(int checkCode, Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            binder.transact(checkCode, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply; both parcels are
            // recycled afterwards, so callers must not reuse data.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void transactOneway(int checkCode, Parcel data) throws RemoteException {
        try {
            // Flag 1 is one-way, so no reply parcel is passed and the call does not wait for the
            // remote side.
            binder.transact(checkCode, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
    public NoReplyBinderProxy(IBinder binder, String descriptor) {
		this.binder = binder;
		this.descriptor = descriptor;
	}

}
