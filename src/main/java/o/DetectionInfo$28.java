package o;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

/**
 * Dismisses the dialog held in a static field. If that field is null, the call throws.
 */
public class DetectionInfo$28 implements View.OnClickListener {
    @Override
    public void onClick(final View view) {
        try {
            // The dialog is held in a static field of a hidden class
            ((Dialog) ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 2084,
                    (char) Gravity.getAbsoluteGravity(0, 0), Color.rgb(0, 0, 0) + 16777231))
                    .getDeclaredField("onSaveInstanceState").get(null)).dismiss();
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
