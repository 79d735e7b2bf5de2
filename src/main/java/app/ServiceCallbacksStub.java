/*
 * Receives binder transactions for the IGmsCallbacks interface and turns each known code into a
 * call on one of the abstract ServiceCallbacks methods that subclasses implement. The descriptor
 * string is handed to BaseBinderStub in the constructor.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceCallbacksStub extends BaseBinderStub implements ServiceCallbacks {
    // Dispatches incoming transactions to the matching callback method.
    @Override
    public final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int readInt;
        // Each case reads its arguments in the caller's write order: code 1 an int, a binder and a
        // Bundle; code 2 an int and a Bundle; code 3 an int, a binder and a SessionDetails.
        // ParcelHelper.enforceNoDataAvail runs after reading and before the callback.
        switch (code) {
            case 1:
                readInt = data.readInt();
                IBinder readStrongBinder = data.readStrongBinder();
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onConnected(readInt, readStrongBinder, bundle);
                break;
            case 2:
                readInt = data.readInt();
                Bundle resultBundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onResult(readInt, resultBundle);
                break;
            case 3:
                readInt = data.readInt();
                IBinder sessionBinder = data.readStrongBinder();
                SessionDetails details = (SessionDetails) ParcelHelper.readTypedObject(data, SessionDetails.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onSessionReady(readInt, sessionBinder, details);
                break;
            default:
                // Unknown codes return false without writing to reply.
                return false;
        }
        // Reached only for a handled code, after the callback returns normally.
        reply.writeNoException();
        return true;
    }

    public ServiceCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }
}
