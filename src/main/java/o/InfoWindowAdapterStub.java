/*
 * Receives Binder calls for the maps info-window adapter interface and routes them to abstract
 * content builders. Code 1 calls buildWindow and code 2 calls buildContents, each given the binder
 * read from the request as converted by BinderUtils.toInterface, and the returned wrapper is
 * written to the reply.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class InfoWindowAdapterStub extends BaseBinderStub implements InfoWindowAdapterService
{
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Any other code returns false, reporting the transaction as not handled.
        if (n != 1) {
            if (n != 2) {
                n = 0;
            }
            else {
                final IObjectWrapper buildContents = this.buildContents(BinderUtils.toInterface(parcel.readStrongBinder()));
                // The no-exception header is written before the wrapper because the reply is read
                // in that order.
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, buildContents);
                n = 1;
            }
        }
        else {
            final IObjectWrapper buildWindow = this.buildWindow(BinderUtils.toInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
            ParcelUtils.writeWrapper(parcel2, buildWindow);
            n = 1;
        }
        return n != 0;
    }
}
