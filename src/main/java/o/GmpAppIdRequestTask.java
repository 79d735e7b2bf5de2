/*
 * A TaskHost task that asks the host's client for the GMP app id on behalf of a callback.
 * Cancelling instead hands the callback a null result.
 */
package o;

import android.os.RemoteException;

final class GmpAppIdRequestTask extends TaskHost.Task {
    private final TaskHost host;
    private final TaskCallback request;

    GmpAppIdRequestTask(TaskHost host2, TaskCallback request2) {
        host2.super();
        this.host = host2;
        this.request = request2;
    }

    @Override
    final void execute() throws RemoteException {
        this.host.client.getGmpAppId(this.request);
    }

    @Override
    protected final void cancel() {
        this.request.setResult(null);
    }
}
