/*
 * Local Binder that is its own IInterface: the constructor registers it under the given
 * descriptor, onTransact screens each call, and subclasses handle the codes by overriding zza.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStubBase extends Binder implements IInterface {
    public BinderStubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are offered to the base Binder first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Calls at or below 16777215 must begin with this descriptor's interface token.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return zza(code, data, reply, flags);
    }

    protected boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Reports every code as unhandled unless a subclass overrides it.
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
