/*
 * Handles the OK button of a dialog raised by the account-creation task: it dismisses the dialog,
 * calls the cached static create method with the activity, "SignInSignUp" and "Email", then reads
 * the launch theme and opens the enhanced home screen for ThemeOneEnhancement or the standard one
 * otherwise, and finishes the activity. Unlike SignInDialogClickListener, the create call runs for
 * every theme and before the theme lookup. Any other button id is ignored.
 */
package o;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.DialogClickListner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

class SignUpDialogClickListener implements DialogClickListner {
    /**
     * Only manager, the activity, is used from the task.
     */
    final CreateAccountActivity.CreateAccountTask outer;

    SignUpDialogClickListener(CreateAccountActivity.CreateAccountTask task) {
        this.outer = task;
    }

    @Override
    public void onClick(int i, Dialog dialog, String str) {
        try {
            if (i == R.id.dialog_ok) {
                // Dismissed before any reflective call, so a later failure leaves the dialog
                // already closed.
                dialog.dismiss();
                // The event call is resolved reflectively and cached by key.
                try {
                    // Same key as SignInDialogClickListener's create lookup, so a Method cached by
                    // either listener serves both.
                    Object method = ReflectionCache.cache.get(430135304);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 2083, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.indexOf("", '0', 0, 0) + 16)).getMethod("create", android.content.Context.class, String.class, String.class);
                        ReflectionCache.cache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, new Object[]{outer.manager, "SignInSignUp", "Email"});
                } catch (Throwable e) {
                    // Reflection wraps the target's exception; the cause is rethrown, or the
                    // throwable itself when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Result of the reflective theme lookup, compared below against
                // LaunchTheme.ThemeOneEnhancement.
                Object theme;
                try {
                    // Cached under the key SignInDialogClickListener uses for its theme lookup.
                    Object method = ReflectionCache.cache.get(-2031959203);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class<?>) ReflectionCache.loadClass(2083 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14)).getMethod("getFullyDrawnReporter", Activity.class);
                        ReflectionCache.cache.put(-2031959203, method);
                    }
                    theme = ((Method) method).invoke(null, new Object[]{outer.manager});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean isThemeOne;
                try {
                    // A null theme makes this reflective equals call throw, so navigation never
                    // starts.
                    isThemeOne = (Boolean) LaunchTheme.class.getMethod("equals", Object.class).invoke(theme, new Object[]{LaunchTheme.ThemeOneEnhancement});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both branches only choose the target screen; the create call has already run for
                // either.
                if (isThemeOne) {
                    outer.manager.startActivity(new Intent(outer.manager, EnhancedHomeActivity.class));
                } else {
                    outer.manager.startActivity(new Intent(outer.manager, HomeActivity.class));
                }
                // Runs after startActivity so the account screen closes once the home screen is
                // launched.
                outer.manager.finish();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
