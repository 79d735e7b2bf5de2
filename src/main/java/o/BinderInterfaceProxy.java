/*
 * Wraps an IBinder for calls to a remote interface. obtainRequestParcel makes a request parcel
 * stamped with the descriptor; callers fill it, then hand it to transactAndRead or transactOneway,
 * which send it and recycle it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderInterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The request parcel is recycled in every case, so callers must not touch it afterwards; on
     * success the caller owns the returned reply and must recycle it.
     */
    public final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcelObtain, 0);
            // readException rethrows an exception the remote side wrote into the reply, and the
            // reply is recycled before that exception propagates.
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    protected final void transactOneway(int i, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait for the remote side.
            this.binder.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public BinderInterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
