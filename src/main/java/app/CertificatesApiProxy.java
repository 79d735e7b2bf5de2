/*
 * Client-side binder proxy for a certificates service interface: each method writes its arguments
 * into a request parcel, sends it under a fixed transaction code and reads one value back from the
 * reply. The base class supplies the request parcel and the transact step, and each method
 * recycles the reply after reading it.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertificatesApiProxy extends BaseBinderProxy implements CertificatesApi {
    CertificatesApiProxy(IBinder binder) {
        // The descriptor names the remote interface this proxy talks to.
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final CertificateResult queryCertificate(CertificateQuery query) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, query);
        // Codes 5, 6, 7 and 8 select the remote method and must match the service's numbering.
        Parcel reply = transactAndRead(6, request);
        CertificateResult result = (CertificateResult) ParcelHelper.readParcelable(reply, CertificateResult.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isSigned(SignatureQuery query, IObjectWrapper wrapper) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, query);
        ParcelHelper.writeStrongInterface(request, wrapper);
        Parcel reply = transactAndRead(5, request);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final CertificateResult queryCertificateAlternate(CertificateQuery query) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, query);
        Parcel reply = transactAndRead(8, request);
        CertificateResult result = (CertificateResult) ParcelHelper.readParcelable(reply, CertificateResult.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        // No arguments are written, so the request carries only what obtainRequest puts in it.
        Parcel reply = transactAndRead(7, obtainRequest());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
