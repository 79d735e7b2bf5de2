/*
 * Task posted by ClientRequestManager.connect; when run, it reports a connection to the state
 * machine's callbacks with a null bundle.
 */
package app;

final class DeferredConnectTask extends StateTask {
    final ClientRequestManager owner;

    DeferredConnectTask(ClientRequestManager clientRequestManager, ClientState state) {
        super(state);
        this.owner = clientRequestManager;
    }

    @Override
    public final void runTask() {
        ClientRequestManager.registryOf(this.owner).callbacks.onConnected(null);
    }
}
