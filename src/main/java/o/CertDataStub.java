/*
 * Binder stub for the ICertData descriptor. asInterface returns the local object when the binder
 * lives in this process, and otherwise wraps the remote binder in setNotApplicable.
 * onCustomTransact serves code 1 with the IObjectWrapper from values() and code 2 with the int
 * from invoke(). Each of the two writes the no-exception marker before the payload, so the
 * caller's exception check passes before it reads the value.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BinderStubBase implements getOptedInDateTime {
    public static getOptedInDateTime asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (queryLocalInterface instanceof getOptedInDateTime) {
            return (getOptedInDateTime) queryLocalInterface;
        }
        return new setNotApplicable(iBinder);
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override // o.BinderStubBase
    public final boolean onCustomTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IObjectWrapper wrapper = values();
            reply.writeNoException();
            getResponse.writeInterface(reply, wrapper);
        } else if (code != 2) {
            // Any code other than 1 or 2 returns false, so the transaction is reported as not
            // handled here.
            return false;
        } else {
            int result = invoke();
            reply.writeNoException();
            reply.writeInt(result);
        }
        return true;
    }
}
