/*
 * A Binder stub that is also its own IInterface: the constructor attaches this object under the
 * given descriptor, and onTransact sends each incoming call on to handleTransaction for a subclass
 * to handle.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class LocationBinderStub extends Binder implements IInterface {
    protected boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }

    public LocationBinderStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user range are offered to Binder's own handling first.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // A call in the user range must carry the matching interface token; enforceInterface
            // throws a SecurityException before any data is read if it does not.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // Reached by calls in the user range that passed the token check, and by higher codes that
        // Binder's own handling declined.
        return handleTransaction(i, parcel, parcel2, i2);
    }
}
