package o;

import java.lang.ref.WeakReference;

/**
 * Holds the GoogleApiClientImpl weakly, so this does not keep it alive.
 */
final class GoogleApiClientUpdateCallback extends ssoAccessTokenForLoginFinger {
    private final WeakReference invoke;

    GoogleApiClientUpdateCallback(GoogleApiClientImpl recharge) {
        this.invoke = new WeakReference(recharge);
    }

    @Override
    public final void valueOf() {
        GoogleApiClientImpl recharge = (GoogleApiClientImpl) this.invoke.get();
        // Nothing is refreshed once the GoogleApiClientImpl has been collected.
        if (!(recharge == null)) {
            recharge.refreshState();
        }
    }
}
