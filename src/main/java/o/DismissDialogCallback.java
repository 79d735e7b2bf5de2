package o;

import android.app.Dialog;

public class DismissDialogCallback implements DialogResultListener {

    @Override
    public void onDialogResult(final int which, final Dialog dialog, final String tag) {
        if (which == R.id.dialog_button_positive) {
            dialog.dismiss();
        }
    }
}
