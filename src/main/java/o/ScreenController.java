package o;

import android.app.Activity;
import android.app.Dialog;

/**
 * The controller of ErrorResponseHandler, which no file held: only what that Volley error
 * listener calls, its activity and the progress overlay it cancels before showing the error.
 * What it sends, and when it shows the overlay, are in no file.
 */
public class ScreenController {

    Activity pcActivity;
    Dialog progressOverlay;

    void cancelProgressOverlay() {
        if (progressOverlay != null) {
            progressOverlay.cancel();
        }
    }
}
