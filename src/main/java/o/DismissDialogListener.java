/*
 * Button listener that dismisses the given dialog only when the clicked id equals one
 * ResourceIdAliases constant; for any other id it does nothing.
 */
package o;

import android.app.Dialog;

class DismissDialogListener implements setHideCardIOLogo {
    final postNotificationsPermission permission;

    DismissDialogListener(postNotificationsPermission postnotificationspermission) {
        this.permission = postnotificationspermission;
    }

    @Override
    public void onButtonClick(int i, Dialog dialog, String str) {
        if (i == ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.AudioAttributesImplApi21) {
            dialog.dismiss();
        }
    }
}
