/*
 * Dialog button handler that dismisses the dialog only when the close button is pressed; other
 * button ids and the text are ignored.
 */
package o;

import com.jalvivio.client.android.app.util.DialogClickListner;

import com.jalvivio.client.android.app.R;

import android.app.Dialog;

public class DetectionInfo$20 implements DialogClickListner {
    @Override
    public void onClick(final int buttonId, final Dialog dialog, final String text) {
        if (buttonId == R.id.btn_close) {
            dialog.dismiss();
        }
    }
}
