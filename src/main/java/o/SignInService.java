/*
 * Binder proxy for the sign-in service interface named in the constructor. Each method gets a
 * request parcel from RpcStub, writes its arguments in a fixed order and sends them through
 * transactChecked with a fixed code of 12, 9 or 7. The write order and the codes must match what
 * the remote side reads.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInService extends RpcStub implements IInterface {
    SignInService(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    /**
     * AuthRequest then SignInCallbacks, sent under transaction code 12, which must match the remote
     * method.
     */
    public final void authenticate(AuthRequest authRequest, SignInCallbacks signInCallbacks) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeParcelable(obtainRequestParcel, authRequest);
        ParcelWriter.writeStrongInterface(obtainRequestParcel, signInCallbacks);
        transactChecked(12, obtainRequestParcel);
    }

    /**
     * Writes the SessionKey as a strong interface, then the int, then the boolean, and sends them
     * under code 9.
     */
    public final void saveCredentials(SessionKey sessionKey, int i, boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeStrongInterface(obtainRequestParcel, sessionKey);
        obtainRequestParcel.writeInt(i);
        ParcelWriter.writeBoolean(obtainRequestParcel, z);
        transactChecked(9, obtainRequestParcel);
    }

    /**
     * Sends a single int under code 7.
     */
    public final void checkState(int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        transactChecked(7, obtainRequestParcel);
    }
}
