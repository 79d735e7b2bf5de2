/*
 * Client state for the connected phase: API calls run at once on the service client registered for
 * their key. The pending flag coordinates disconnect with outstanding callbacks. disconnect
 * releases those callbacks and returns false while any exist. completeDisconnect clears the flag,
 * releases tracked results and retries the disconnect. connect while pending clears the flag and
 * posts a task that reports the connection.
 */
package app;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import java.util.Set;

public final class ClientRequestManager implements ClientState {
    private boolean pending = false;
    private final ConnectionStateMachine registry;

    public ClientRequestManager(ConnectionStateMachine stateMachine) {
        this.registry = stateMachine;
    }

    @Override
    public final void begin() {
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
    }

    @Override
    public final BaseCalls.ApiCall enqueue(BaseCalls.ApiCall call) {
        return execute(call);
    }

    @Override
    public final BaseCalls.ApiCall execute(BaseCalls.ApiCall call) {
        try {
            // Tracking comes before running, so completeDisconnect can later release this call
            // through releaseAll.
            this.registry.client.resultTracker.track(call);
            ClientImpl clientImpl = this.registry.client;
            ServiceApi.Key key = call.getClientKey();
            ServiceApi.Client serviceClient = (ServiceApi.Client) clientImpl.clients.get(key);
            // Throws when no client was registered for the call's key.
            Checks.notNull(serviceClient, "Appropriate Api was not requested.");
            // A disconnected client whose key is recorded as failed fails the call with status 17
            // instead of running it.
            if (!serviceClient.isConnected() && this.registry.failedConnections.containsKey(call.getClientKey())) {
                call.setFailed(new Status(17));
            } else {
                call.runWith(serviceClient);
            }
        } catch (DeadObjectException e) {
            // The call is still returned to the caller; recovery is left to the task posted on the
            // state machine.
            this.registry.post(new ConnectionLostTask(this, this));
        }
        return call;
    }

    @Override
    public final boolean disconnect() {
        // A repeated disconnect while callbacks are outstanding does nothing and reports that it
        // has not finished.
        if (this.pending) {
            return false;
        }
        // Defers the disconnect until the pending callbacks have been released.
        Set<PendingCallback> set = this.registry.client.pendingCallbacks;
        if (set != null && !set.isEmpty()) {
            this.pending = true;
            for (PendingCallback callback : set) {
                callback.release();
            }
            return false;
        }
        this.registry.resetState(null);
        return true;
    }

    @Override
    public final void connect() {
        if (this.pending) {
            this.pending = false;
            this.registry.post(new DeferredConnectTask(this, this));
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.registry.resetState(null);
        // The pending flag is passed along so the callbacks learn whether a deferred disconnect
        // was under way.
        this.registry.callbacks.onSuspended(i, this.pending);
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome outcome, ServiceApi api, boolean z) {
    }

    final void completeDisconnect() {
        if (this.pending) {
            this.pending = false;
            this.registry.client.resultTracker.releaseAll();
            disconnect();
        }
    }

    static ConnectionStateMachine registryOf(ClientRequestManager clientRequestManager) {
        return clientRequestManager.registry;
    }
}
