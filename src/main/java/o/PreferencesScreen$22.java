/*
 * Dialog click handler in which only the button with id AudioAttributesImplApi21 acts: it
 * dismisses the dialog and, if the screen's setPopupCallback flag is true, runs access$3100, keeps
 * the flag true, checks setQueryHint and unchecks setImeOptions.
 */
package o;

import android.app.Dialog;

import com.jalvivio.client.android.app.util.DialogClickListner;

class PreferencesScreen$22 implements DialogClickListner {
    final /* synthetic */ PreferencesScreen val$invokeSuspend;

    PreferencesScreen$22(PreferencesScreen screen) {
        this.val$invokeSuspend = screen;
    }

    @Override
    public void onClick(int which, Dialog dialog, String text) {
        if (which == ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.AudioAttributesImplApi21) {
            dialog.dismiss();
            if (this.val$invokeSuspend.setPopupCallback) {
                PreferencesScreen.access$3100(this.val$invokeSuspend);
                this.val$invokeSuspend.setPopupCallback = true;
                this.val$invokeSuspend.setQueryHint.setChecked(true);
                this.val$invokeSuspend.setImeOptions.setChecked(false);
            }
        }
    }
}
