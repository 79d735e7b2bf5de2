/*
 * Fetches the app instance id from the owner's remote service, caches a non-null id in the owner's
 * identity and preferences, and always reports the outcome to the listener. The listener receives
 * null when the service is absent, when the call throws RemoteException, or when the service
 * itself returns null.
 */
package o;

import android.os.RemoteException;

final class AppInstanceIdRunnable implements Runnable {
    private final ServiceClient owner;
    private final AppRequest request;
    private final ResultListener listener;

    AppInstanceIdRunnable(ServiceClient owner, AppRequest request, ResultListener listener) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String appInstanceId = null;
        try {
            try {
                // Read once into a local so the null check and the call use the same reference.
                RemoteService service = this.owner.service;
                if (service == null) {
                    this.owner.getMenuItem().error().log("Failed to get app instance id");
                } else {
                    appInstanceId = service.getAppInstanceId(this.request);
                    if (appInstanceId != null) {
                        this.owner.getIdentity().setAppInstanceId(appInstanceId);
                        this.owner.getPreferences().appInstanceId.set(appInstanceId);
                    }
                    // Counted as a success even when the returned id is null.
                    this.owner.onRemoteCallSucceeded();
                }
            } catch (RemoteException e) {
                this.owner.getMenuItem().error().logWithArg("Failed to get app instance id", e);
            }
        } finally {
            // Sits in finally, so the listener gets a value on every path, unchecked exceptions
            // included.
            this.owner.getResultSender().sendString(this.listener, appInstanceId);
        }
    }
}
