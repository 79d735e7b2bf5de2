/*
 * A ServiceClient remote call that, when executed, passes its stored flag to the client's service
 * through setDataCollectionEnabled.
 */
package app;

import android.os.RemoteException;

final class DataCollectionEnabledTask extends ServiceClient.RemoteCall {
    private final ServiceClient status;
    private final boolean enabled;

    DataCollectionEnabledTask(ServiceClient status, boolean enabled) {
        status.super();
        this.status = status;
        this.enabled = enabled;
    }

    @Override
    final void execute() throws RemoteException {
        this.status.service.setDataCollectionEnabled(this.enabled);
    }
}
