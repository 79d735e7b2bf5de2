/*
 * Reports the current screen to the owner's remote service, tagged with the owner's package name.
 * The call is marked as succeeded only when it completes. A missing service or a RemoteException
 * is logged and ends the run without a success notice.
 */
package o;

import android.os.RemoteException;

final class ScreenReporter implements Runnable {
    private final ServiceClient owner;
    private final ScreenInfo params;

    ScreenReporter(ServiceClient owner, ScreenInfo params) {
        this.owner = owner;
        this.params = params;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Read once so the null check and the call see the same service.
        RemoteService service = this.owner.service;
        if (service == null) {
            this.owner.getMenuItem().error().log("Failed to send current screen to service");
            return;
        }
        try {
            // Without screen info, an empty screen is sent as id 0 with a null name and class.
            if (this.params == null) {
                service.setCurrentScreen(0L, null, null, this.owner.getContext().getPackageName());
            } else {
                service.setCurrentScreen(this.params.screenId, this.params.screenName, this.params.screenClass, this.owner.getContext().getPackageName());
            }
            this.owner.onRemoteCallSucceeded();
        } catch (RemoteException e) {
            this.owner.getMenuItem().error().logWithArg("Failed to send current screen to the service", e);
        }
    }
}
