/*
 * Binder proxy that sends a Bundle to the remote install-referrer service and returns the Bundle
 * it replies with.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends getTenantName implements setEncBlock {
    InstallReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelCodec.writeParcelable(data, bundle);
        // Sends the request with transaction code 1 and gets back the reply parcel that holds the
        // result.
        Parcel reply = transactAndGetReply(1, data);
        bundle = ParcelCodec.readParcelable(reply, Bundle.CREATOR);
        // Recycled only after the Bundle has been read from it.
        reply.recycle();
        return bundle;
    }
}
