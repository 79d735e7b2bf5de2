/*
 * Deferred action that starts the stored intent for a result on the stored activity, with the
 * given request code, when perform runs.
 */
package o;

import android.app.Activity;
import android.content.Intent;

final class StartActivityForResultAction extends DeferredAction {
    final Intent intent;
    final Activity activity;
    final int requestCode;

    StartActivityForResultAction(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void perform() {
        Intent intent = this.intent;
        // A null intent makes perform do nothing.
        if (intent != null) {
            activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
