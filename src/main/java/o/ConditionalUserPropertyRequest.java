/*
 * A pending call, queued on a ServiceClient, that sends the stored Bundle to the client's service
 * as a conditional user property and reports the outcome through the call's callback.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class ConditionalUserPropertyRequest extends ServiceClient.PendingCall {
    private final ServiceClient controller;
    private final Bundle extras;

    ConditionalUserPropertyRequest(ServiceClient client, Bundle bundle) {
        // Qualified super call binds this inner-class instance to the enclosing ServiceClient.
        client.super();
        this.controller = client;
        this.extras = bundle;
    }

    @Override
    final void execute() throws RemoteException {
        this.controller.service.setConditionalUserProperty(this.extras, this.callback);
    }
}
