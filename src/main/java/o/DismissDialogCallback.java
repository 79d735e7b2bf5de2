/*
 * Dialog button handler that closes the dialog only when the positive button is pressed and leaves
 * it open for any other button.
 */
package o;

import com.jalvivio.client.android.app.util.DialogClickListner;

import com.jalvivio.client.android.app.R;

import android.app.Dialog;

public class DismissDialogCallback implements DialogClickListner {

    @Override
    public void onClick(final int which, final Dialog dialog, final String tag) {
        if (which == R.id.dialog_button_positive) {
            dialog.dismiss();
        }
    }
}
