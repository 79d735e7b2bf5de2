/*
 * Binder stub for the Google Play services map marker-click listener. It unmarshals incoming
 * transactions, calls the abstract onMarkerClick and writes the boolean answer back.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMarkerClickStub extends BinderStub implements OnMarkerClickListener {
    public OnMarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled; returning false for any other code tells the binder
        // layer the call was not consumed.
        if (code != 1) {
            return false;
        }
        boolean onMarkerClick = onMarkerClick(MarkerHelper.asInterface(data.readStrongBinder()));
        // The no-exception header is written before the boolean so the caller can read the reply
        // in that same order.
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, onMarkerClick);
        return true;
    }
}
