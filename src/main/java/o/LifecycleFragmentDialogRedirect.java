/*
 * Deferred action: invoke() starts the stored intent for a result with request code 2 through the
 * held getOpenCheckDetails, and does nothing when the intent is null.
 */
package o;

import android.content.Intent;

final class LifecycleFragmentDialogRedirect extends getMinRedemptionInterval {
    final Intent intent;
    final getOpenCheckDetails activity;

    @Override
    public final void invoke() {
        Intent intent = this.intent;
        if (intent != null) {
        	activity.startActivityForResult(intent, 2);
        }
    }
    LifecycleFragmentDialogRedirect(Intent intent, getOpenCheckDetails details, int i) {
		this.intent = intent;
		activity = details;
	}

}
