/*
 * Forwards connection success, suspension and failure events to a ClientConnectionHelper. The
 * helper must be attached through setHelper before any event arrives. Failures also pass along the
 * stored ApiInfo and the auto-manage flag given at construction.
 */
package o;

import android.os.Bundle;

public final class ConnectionCallbacks implements ApiClient.ConnectionListener, ApiClient.FailureListener {
    private final boolean autoManage;
    private ClientConnectionHelper helper;
    public final ApiInfo listener;

    public final void setHelper(ClientConnectionHelper connectionHelper) {
        this.helper = connectionHelper;
    }

    /**
     * Fails through StateChecks.checkNotNull when no helper has been set, so each callback depends
     * on setHelper having run first.
     */
    private final ClientConnectionHelper requireHelper() {
        StateChecks.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.helper;
    }

    @Override
    public final void onSucceeded(Bundle connectionHint) {
        requireHelper().handleConnected(connectionHint);
    }

    @Override
    public final void onSuspended(int cause) {
        requireHelper().handleSuspended(cause);
    }

    @Override
    public final void onFailed(ConnectionFailure connectionResult) {
        requireHelper().handleFailed(connectionResult, this.listener, this.autoManage);
    }

    public ConnectionCallbacks(ApiInfo listener2, boolean autoManage2) {
        this.listener = listener2;
        this.autoManage = autoManage2;
    }
}
