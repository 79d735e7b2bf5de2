/*
 * Handles dialog button results. Both recognized ids call toUUID.access$4200 on the activity,
 * dismiss the dialog and clear setDetectedCard.create; the second id also opens the system
 * security settings first. Any other which value is ignored.
 */
package o;

import android.app.Dialog;
import android.content.Intent;

class OpenSecuritySettingsListener implements setHideCardIOLogo {
    final toUUID activity;

    OpenSecuritySettingsListener(toUUID activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogResult(int which, Dialog dialog, String text) {
        if (which == ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setThumbDrawable) {
            toUUID.access$4200(this.activity);
            dialog.dismiss();
            setDetectedCard.create = false;
        } else if (which == ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setThumbResource) {
            toUUID.access$4200(this.activity);
            // Standard settings action, started before the dialog is dismissed.
            Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
            this.activity.startActivity(intent);
            dialog.dismiss();
            setDetectedCard.create = false;
        }

    }
}
