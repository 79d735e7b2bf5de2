/*
 * Redirect that starts a stored intent from a host fragment, expecting a result under the given
 * request code.
 */
package app;

import android.content.Intent;

final class FragmentRedirect extends Redirect {
    final int requestCode;
    final Intent intent;
    final HostFragment fragment;

    FragmentRedirect(Intent intent, HostFragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        // A null intent makes redirect do nothing instead of starting an activity.
        if (this.intent != null) {
            this.fragment.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
