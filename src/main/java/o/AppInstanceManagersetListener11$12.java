/*
 * Dialog button handler for its owning activity. The setThumbDrawable button dismisses the dialog
 * and starts a new write task on the owner, while the setThumbResource button only dismisses.
 */
package o;

import com.jalvivio.client.android.app.util.DialogClickListner;

import android.app.Dialog;

class AppInstanceManagersetListener11$12 implements DialogClickListner {

    final private AppInstanceManagersetListener11 owner;

    AppInstanceManagersetListener11$12(AppInstanceManagersetListener11 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int which, Dialog dialog, String text) {
        // Check which button was clicked.
        if (which == ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setThumbDrawable) {
            dialog.dismiss();
            // Any other button id matches neither branch, so the dialog stays open.
            owner.new write().execute();
        }
        else if (which == ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setThumbResource) {
            dialog.dismiss();
        }
    }
}
