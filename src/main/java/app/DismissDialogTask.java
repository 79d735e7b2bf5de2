/*
 * UI task that tells the owner's screen a dialog is closing, then dismisses the dialog.
 */
package app;

import android.app.Dialog;

final class DismissDialogTask extends UiTask {
    final Dialog dialog;
    final DialogTaskOwner owner;

    @Override
    public final void execute() {
        DialogScreen.onDialogDismissing(this.owner.screen);
        // The screen is notified even when the dialog is no longer showing.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    DismissDialogTask(DialogTaskOwner owner, Dialog dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }
}
