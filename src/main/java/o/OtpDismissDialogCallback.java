/*
 * Dialog callback for OtpEntryScreen that dismisses the dialog only for the dialog_dismiss_action
 * id, ignoring other actions and the selected item.
 */
package o;

import android.app.Dialog;

class OtpDismissDialogCallback implements DialogActionCallback {
    final OtpEntryScreen this$0;

    OtpDismissDialogCallback(OtpEntryScreen this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onDialogAction(int action, Dialog dialog, String selectedItem) {
        if (action == R.id.dialog_dismiss_action) {
            dialog.dismiss();
        }
    }
}
