/*
 * View click listener that dismisses its dialog, whichever view was clicked.
 */
package o;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;
    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
