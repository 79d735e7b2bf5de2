/*
 * Dialog click handler that acts only on the confirm button: it runs the optional ConfirmCallback
 * and then dismisses the dialog, while other actions leave the dialog open.
 */
package o;

import com.jalvivio.client.android.app.util.DialogClickListner;

import com.jalvivio.client.android.app.R;

import android.app.Dialog;

public class ConfirmDialogCallback implements DialogClickListner {
    final ConfirmCallback callback;
    public ConfirmDialogCallback(ConfirmCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onClick(int action, Dialog dialog, String tag) {
        if (action == R.id.confirm_button) {
            if (callback != null) callback.invokeSuspend();
            dialog.dismiss();
        }
    }
}
