/*
 * Acts as a client-side binder proxy for the remote pay-button creator interface. createPayButton
 * writes the wrapper and the button options into a request parcel, sends transaction 1 through the
 * superclass, and wraps the returned binder as an IObjectWrapper.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.wallet.button.ButtonOptions;

public final class PayButtonCreatorProxy extends ZiplinePinVerifyModelResponse implements IInterface {
    PayButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.wallet.button.IPayButtonCreator");
    }

    public final IObjectWrapper createPayButton(IObjectWrapper iObjectWrapper, ButtonOptions buttonOptions) throws RemoteException {
        Parcel data = obtainRequestParcel();
        setFormattedAddress.writeStrongInterface(data, iObjectWrapper);
        setFormattedAddress.writeParcelable(data, buttonOptions);
        // Transaction code 1 must match the code the remote implementation assigns to this call.
        Parcel reply = transactAndRead(1, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply's binder is read before the parcel is recycled, because a recycled parcel must
        // not be read.
        reply.recycle();
        return result;
    }
}
