/*
 * Fetches an app instance id from a remote service for a thread that waits on the shared
 * AtomicReference. The whole run holds the reference's monitor, which notify requires, and the
 * finally block wakes the waiter on every path: a missing service, success, or RemoteException. A
 * non-null id is also handed to the service's IconCompatParcelizer() and stored in L_().write.
 */
package o;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class FetchAppInstanceIdRunnable implements Runnable {

    private final AtomicReference result;

    private final MeasurementAppMetadata request;

    private final isSpecialIns service;

    FetchAppInstanceIdRunnable(isSpecialIns service, AtomicReference result, MeasurementAppMetadata request) {
        this.service = service;
        this.result = result;
        this.request = request;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                getCombo_id remote = this.service.invoke;
                // A null remote logs and returns, but the finally block still runs, so the waiter
                // wakes with the reference unchanged.
                if (remote == null) {
                    this.service.K_().MediaBrowserCompatCustomActionResultReceiver().invokeSuspend("Failed to get app instance id");
                    return;
                }
                this.result.set(remote.values(this.request));
                String appInstanceId = (String) this.result.get();
                // The remote may return null, in which case nothing is cached and only
                // getLastCustomNonConfigurationInstance runs.
                if (appInstanceId != null) {
                    this.service.IconCompatParcelizer().invoke(appInstanceId);
                    this.service.L_().write.create(appInstanceId);
                }
                this.service.getLastCustomNonConfigurationInstance();
            } catch (RemoteException e) {
                // A remote failure is logged and the reference keeps whatever it held before.
                this.service.K_().MediaBrowserCompatCustomActionResultReceiver().invoke("Failed to get app instance id", e);
            } finally {
                // Wakes the thread waiting on the result.
                this.result.notify();
            }
        }
    }
}
