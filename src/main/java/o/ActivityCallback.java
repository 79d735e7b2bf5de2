/*
 * Holds an activity with its saved-state and extras bundles, and on create forwards all three to
 * aBq_ on the object that DeferredLifecycleHelper.invoke returns for the stored helper.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

final class ActivityCallback implements getTerminalId {
    final Bundle extras;
    final Bundle savedState;
    final Activity activity;
    final DeferredLifecycleHelper walletInfo;

    ActivityCallback(DeferredLifecycleHelper walletInfo, Activity activity, Bundle savedState, Bundle extras) {
        this.walletInfo = walletInfo;
        this.activity = activity;
        this.savedState = savedState;
        this.extras = extras;
    }

    @Override
    public final int invoke() {
        // Fixed at 0, whatever was captured.
        return 0;
    }

    @Override
    public final void create(setTransactionHistoryDetails details) {
        // The details argument is not used; only the values captured at construction are
        // forwarded.
        DeferredLifecycleHelper.invoke(walletInfo).aBq_(activity, savedState, extras);
    }
}
