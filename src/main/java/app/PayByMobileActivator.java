/*
 * Remote call that submits the stored service request through the client's remote service and then
 * completes the result sink with null, so completion carries no value.
 */
package app;

import android.os.RemoteException;

public final class PayByMobileActivator implements RemoteCall {
    public final ServiceRequest operation;

    @Override
    public final void accept(Object client, Object result) throws RemoteException {
        ServiceRequest request = this.operation;
        int version = ServiceVersion.CODE;
        ((RemoteService) ((ServiceClient) client).getService()).submit(request);
        ((ResultSink) result).setResult(null);
    }

    public PayByMobileActivator(ServiceRequest operation) {
        this.operation = operation;
    }
}
