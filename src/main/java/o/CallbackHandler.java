/*
 * Remote task that, when run against the service client, updates the registration of one location
 * listener, keyed by that listener and the fixed tag "LocationListener".
 */
package o;

import android.os.RemoteException;

final class CallbackHandler extends RemoteTask {
    final LocationListenerHandle listener;

    /**
     * The client argument is not stored; only the completion goes to the parent task and the
     * listener to this task.
     */
    CallbackHandler(LocationApiClient client, TaskCompletion completion, LocationListenerHandle listener) {
        super(completion);
        this.listener = listener;
    }

    /**
     * Requires the given client to be a ListenerClient, since it is cast without a check; the
     * third argument is read from LocationApiClient through its accessor with this task.
     */
    @Override // o.RemoteTask
    public final void execute(RemoteService.Client serviceClient) throws RemoteException {
        ((ListenerClient) serviceClient).updateListener(ListenerKeys.createKey(this.listener, "LocationListener"), true, LocationApiClient.access$2300(this));
    }
}
