/*
 * Click listener that only closes the dialog it was built with.
 */
package o;

import android.app.Dialog;
import android.view.View;

public class DetectionInfo$77 implements View.OnClickListener {
    final Dialog dialog;

    public DetectionInfo$77(final Dialog val$dialog) {
        this.dialog = val$dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
