/*
 * Handles dialog clicks by matching the view id. The disable button saves "isEnableFingerPrint" as
 * false and closes the dialog. The enable button saves it as true, opens the system security
 * settings and closes the dialog. Any other id does nothing and leaves the dialog open. The key
 * argument is not used. The flag is written through the static method cached under 1396161449, as
 * in the other listeners.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.lang.reflect.Method;

public class SecuritySettingsDialogListener implements DialogClickListner {

    /**
     * Listener used for fingerprint
     */

    final Activity activity;

    public SecuritySettingsDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which, Dialog parent, String key) {
        try {
            // which is compared with view resource ids, not with the positive or negative button
            // constants of a Dialog.
            if (which == R.id.disable_fingerprint) {
                try {
                    Object method = ClassResolver.methodCache.get(1396161449);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                        ClassResolver.methodCache.put(1396161449, method);
                    }
                    ((Method) method).invoke(null, activity, "isEnableFingerPrint", false);
                } catch (Throwable e) {
                    // Rethrow the exception raised by the invoked method itself
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The dialog is dismissed only after the flag is saved; a failed write leaves it
                // open and throws.
                parent.dismiss();
                // This return ends the disable case before the enable check runs.
                return;
            }
            if (which == R.id.enable_fingerprint) {
                try {
                    Object method = ClassResolver.methodCache.get(1396161449);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                        ClassResolver.methodCache.put(1396161449, method);
                    }
                    ((Method) method).invoke(null, activity, "isEnableFingerPrint", true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The flag is already true before the user changes anything there. If no activity
                // handles this intent, ActivityNotFoundException skips the dismiss.
                activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                parent.dismiss();
            }
        } catch (Throwable t) {
            // Lets checked exceptions out of onClick, which can't declare them.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
