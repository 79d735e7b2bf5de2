/*
 * Base for Binder client proxies. A subclass takes a request parcel already stamped with the
 * descriptor, writes its arguments, then passes it with a transaction code to one of the two
 * transact helpers. They send it synchronously (flags 0) over the held binder and rethrow any
 * exception the remote side wrote into the reply. Both helpers recycle the request parcel in their
 * finally block, so callers must not touch it afterwards.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

class BinderProxyBase implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    public BinderProxyBase(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    /**
     * The caller owns this parcel until it hands it to a transact helper.
     */
    protected final Parcel obtainAndWriteInterfaceToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    // Sends the call and recycles both parcels; no reply is returned.
    protected final void transactAndReadExceptionReturnVoid(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    // Sends the call and hands the reply parcel to the caller, who must recycle it.
    protected final Parcel transactAndReadException(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
