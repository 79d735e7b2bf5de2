/*
 * Binder stub for the location status callback. Transaction code 1 carries a Status followed by a
 * Location; they are read in that order, the parcel is checked for leftover data, and both are
 * handed to onLocationResult. Any other code returns false.
 */
package app;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends BinderStub implements LocationStatusCallback {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
        Location location = (Location) ParcelReader.readParcelable(data, Location.CREATOR);
        ParcelReader.enforceNoDataAvail(data);
        onLocationResult(status, location);
        return true;
    }
}
