/*
 * On click, closes the dialog and passes the text view's current text to the callback.
 */
package o;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public class DetectionInfo$79 implements View.OnClickListener {
    final Dialog dialog;
    final TextView textView;
    final StringResultCallback callback;

    public DetectionInfo$79(final Dialog val$dialog, final TextView val$textView, final StringResultCallback callback) {
        this.dialog = val$dialog;
        this.textView = val$textView;
        this.callback = callback;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        // The text is read at click time, after dismissal, and passed as a String snapshot.
        this.callback.create(this.textView.getText().toString());
    }
}
