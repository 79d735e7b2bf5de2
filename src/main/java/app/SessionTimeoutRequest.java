/*
 * Queued measurement task that, when run, passes a session timeout duration to the client's bound
 * service.
 */
package app;

import android.os.RemoteException;

final class SessionTimeoutRequest extends MeasurementClient.Task {

    private final MeasurementClient status;
    private final long timeout;

    SessionTimeoutRequest(MeasurementClient client, long timeout) {
        // The qualified super call supplies the enclosing client that the inner Task class needs.
        client.super();
        status = client;
        this.timeout = timeout;
    }

    @Override
    final void execute() throws RemoteException {
        this.status.service.setSessionTimeoutDuration(timeout);
    }
}
