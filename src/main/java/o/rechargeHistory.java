package o;

import java.lang.ref.WeakReference;

/**
 * Holds the recharge weakly, so this does not keep it alive.
 */
final class rechargeHistory extends ssoAccessTokenForLoginFinger {
    private final WeakReference invoke;

    rechargeHistory(recharge recharge) {
        this.invoke = new WeakReference(recharge);
    }

    @Override
    public final void valueOf() {
        recharge recharge = (recharge) this.invoke.get();
        // Nothing is refreshed once the recharge has been collected.
        if (!(recharge == null)) {
            recharge.refreshState();
        }
    }
}
