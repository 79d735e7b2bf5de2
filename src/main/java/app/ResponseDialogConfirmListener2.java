/*
 * Does the same confirm-button handling as ResponseDialogConfirmListener, but through the
 * DialogClickListener callback onDialogButtonClicked. Confirm dismisses the dialog, finishes the
 * handler's activity and starts NextActivity.
 */
package app;

import android.app.Dialog;
import android.content.Intent;

class ResponseDialogConfirmListener2 implements DialogClickListener {

    final FormActivity.ResponseHandler receiver;

    ResponseDialogConfirmListener2(FormActivity.ResponseHandler receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onDialogButtonClicked(int which, Dialog dialog, String text) {
        if (which == R.id.dialog_confirm) {
            dialog.dismiss();
            receiver.activity.finish();
            receiver.activity.startActivity(new Intent(receiver.activity, NextActivity.class));
        }
    }

}
