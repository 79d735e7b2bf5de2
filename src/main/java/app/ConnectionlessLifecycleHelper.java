/*
 * Ties a set of API keys to an activity's lifecycle and keeps a ConnectionManager informed.
 * register finds or creates one helper per host, adds the key and registers the helper with the
 * manager. On start and resume the helper registers itself again, but only while it holds keys; on
 * stop it unregisters. Connection failures and resolved errors go straight to the manager.
 */
package app;

import android.app.Activity;

public final class ConnectionlessLifecycleHelper extends LifecycleHelper {

    /**
     * Keys added through register; an empty set stops dispatchIfNeeded from registering the helper
     * on start or resume.
     */
    private final KeySet callbacks;

    private final ConnectionManager messages;

    ConnectionlessLifecycleHelper(LifecycleHost activity, ConnectionManager fragment, ApiAvailability googleApiAvailability) {
        super(activity, googleApiAvailability);
        this.callbacks = new KeySet<>();
        this.messages = fragment;
        // Storing itself on the host under this tag lets later register calls find this helper
        // instead of creating a second one.
        lifecycleHost.addCallback("ConnectionlessLifecycleHelper", this);

    }

    public static void register(Activity activity, ConnectionManager fragment, ServiceApiKey callback) {
        LifecycleHost host = getHost(activity);
        ConnectionlessLifecycleHelper helper = host.getCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        // When a helper already exists, its stored manager stays as it was, though the manager
        // passed here still receives the registration below.
        if (helper == null) {
            helper = new ConnectionlessLifecycleHelper(host, fragment, ApiAvailability.getInstance());
        }
        Checks.checkNotNull(callback, "ApiKey cannot be null");
        helper.callbacks.add(callback);
        fragment.registerHelper(helper);
    }

    final KeySet getCallbacks() {
        return this.callbacks;
    }

    private final void dispatchIfNeeded() {
        if (this.callbacks.isEmpty()) {
            return;
        }
        this.messages.registerHelper(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        dispatchIfNeeded();
    }

    @Override
    public final void onResume() {
        super.onResume();
        dispatchIfNeeded();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregisters even when no keys are held; the next start or resume registers again only if
        // keys exist.
        this.messages.unregisterHelper(this);
    }

    @Override
    protected final void onConnectionFailed(ConnectionStatus connectionResult, int i) {
        this.messages.handleConnectionFailure(connectionResult, i);
    }

    @Override
    protected final void onErrorResolved() {
        this.messages.resumeConnections();
    }
}
