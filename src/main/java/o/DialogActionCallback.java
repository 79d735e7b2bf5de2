/*
 * Dialog click handler for the confirm button. With dismissOnly true it only closes the dialog;
 * otherwise it first calls a static method named addOnConfigurationChangedListener, found by
 * reflection, with the activity. The dialog is then dismissed for any action that does not throw,
 * confirm or not. Reflection failures are unwrapped to their cause and rethrown unchecked.
 */
package o;

import com.jalvivio.client.android.app.util.DialogClickListner;

import com.jalvivio.client.android.app.R;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class DialogActionCallback implements DialogClickListner {
    final Boolean dismissOnly;
    final Activity activity;
    public DialogActionCallback(Boolean dismissOnly, Activity activity) {
        this.dismissOnly = dismissOnly;
        this.activity = activity;
    }
    @Override
    public void onClick(int action, Dialog dialog, String tag) {
        try {
            if (action == R.id.confirm_button) {
                // dismissOnly is a boxed Boolean, so a null value throws NullPointerException when
                // it is unboxed here.
                if (dismissOnly) {
                    dialog.dismiss();
                } else {
                    Activity activity = this.activity;
                    try {
                        Object[] args = {activity};
                        // The looked-up Method is cached under a fixed integer key in
                        // ReflectionBridge.methodCache, so the lookup runs only while the cache
                        // entry is empty.
                        Object method = ReflectionBridge.methodCache.get(-768954728);
                        if (method == null) {
                            method = ((Class) ReflectionBridge.values((ViewConfiguration.getWindowTouchSlop() >> 8) + 2083, (char) (-16777216 - Color.rgb(0, 0, 0)), 15 - View.getDefaultSize(0, 0))).getMethod("addOnConfigurationChangedListener", Activity.class);
                            ReflectionBridge.methodCache.put(-768954728, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Reached for every action value; on the dismissOnly path this is a second dismiss
            // call on the same dialog.
            dialog.dismiss();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
