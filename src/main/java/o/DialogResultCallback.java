/*
 * Routes dialog button actions. The host action button runs the activity's handleAction when the
 * activity is an ActionHost. The listener action button passes the activity and the listener to a
 * static invokeSuspend method found by reflection. After either branch, or after any other action,
 * the dialog is dismissed unless an exception escapes first.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

public class DialogResultCallback implements DialogActionListener {
    final Activity activity;
    final DialogListener listener;
    public DialogResultCallback(Activity activity, DialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
    @Override
    public void onDialogAction(int action, Dialog dialog, String tag) {
        try {
            if (action == R.id.host_action_button) {
                // An activity that is not an ActionHost skips the call, and the dialog is still
                // dismissed below.
                if (activity instanceof ActionHost) {
                    ((ActionHandler) activity).handleAction();
                }
            } else if (action == R.id.listener_action_button) {
                Activity activity = this.activity;
                DialogListener listener = this.listener;
                try {
                    Object[] args = {activity, listener};
                    Object method = ReflectionBridge.methodCache.get(-1256521158);
                    if (method == null) {
                        // getDeclaredMethod searches only the methods declared on the resolved
                        // class itself, not inherited ones; the result is cached under a fixed
                        // key.
                        method = ((Class) ReflectionBridge.values(View.resolveSize(0, 0) + 2083, (char) View.resolveSize(0, 0), TextUtils.indexOf("", "", 0, 0) + 15)).getDeclaredMethod("invokeSuspend", Activity.class, DialogListener.class);
                        ReflectionBridge.methodCache.put(-1256521158, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The target's exception is unwrapped and thrown, so the dismiss at the end is
                    // skipped and the real error propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            dialog.dismiss();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
