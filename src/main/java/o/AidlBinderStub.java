/*
 * Server-side Binder base that registers itself as the local interface for its descriptor and
 * routes incoming calls: interface calls must carry that descriptor's token before reaching
 * onInterfaceTransact, which subclasses override.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlBinderStub extends Binder implements IInterface {
	
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is 0xFFFFFF, the top of the user code range; higher codes are system
        // transactions that Binder gets first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
        	String descriptor = getInterfaceDescriptor();
            data.enforceInterface(descriptor);
        }
        return onInterfaceTransact(code, data, reply, flags);
    }
    protected boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
    @Override
    public final IBinder asBinder() {
        return this;
    }
    
    public AidlBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }
}
