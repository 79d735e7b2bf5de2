package o;

import android.app.Dialog;

/**
 * Only the close button dismisses the dialog; other button ids are ignored.
 */
public class DetectionInfo$20 implements DialogButtonListener {
    @Override
    public void onDialogButtonClick(final int buttonId, final Dialog dialog, final String text) {
        if (buttonId == R.id.btn_close) {
            dialog.dismiss();
        }
    }
}
