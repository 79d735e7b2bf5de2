/*
 * Handles the OK button of a dialog raised by the account-creation task: it dismisses the dialog,
 * reads the current launch theme for the activity through a reflectively resolved method, and
 * opens the enhanced or the standard home screen before finishing the activity. For the
 * ThemeOneEnhancement theme it first calls a cached static create method with the activity,
 * "SignInSignUp" and "Email". Any other button id does nothing and leaves the dialog open.
 * Failures from the reflective calls are unwrapped and rethrown as they were.
 */
package o;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.DialogClickListner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

class SignInDialogClickListener implements DialogClickListner {
    /**
     * The enclosing task; only its manager field, the activity, is used, for the theme lookup, the
     * intents and finish.
     */
    final CreateAccountActivity.CreateAccountTask outer;

    SignInDialogClickListener(CreateAccountActivity.CreateAccountTask task) {
        this.outer = task;
    }

    @Override
    public void onClick(int i, Dialog dialog, String str) {
        try {
            if (i == R.id.dialog_ok) {
                dialog.dismiss();
                // Holds whatever the reflective call returns; it is compared against a LaunchTheme
                // constant below.
                Object theme;
                // The theme lookup is resolved reflectively and cached by key.
                try {
                    // Key -2031959203 is shared with SignUpDialogClickListener, so either listener
                    // can fill the cache for the other.
                    Object method = ReflectionCache.cache.get(-2031959203);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectionCache.loadClass(2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (android.os.Process.myTid() >> 22), View.MeasureSpec.getMode(0) + 15)).getMethod("getFullyDrawnReporter", Activity.class);
                        ReflectionCache.cache.put(-2031959203, method);
                    }
                    theme = ((Method) method).invoke(null, new Object[]{outer.manager});
                } catch (Throwable e) {
                    // Unwraps reflection's wrapper so the original failure propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean isThemeOne;
                try {
                    // equals is invoked reflectively on the returned theme; a null theme makes
                    // invoke throw, and that failure propagates through the outer catch.
                    isThemeOne = (Boolean) LaunchTheme.class.getMethod("equals", Object.class).invoke(theme, new Object[]{LaunchTheme.ThemeOneEnhancement});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the enhanced theme makes the extra create call; because it runs before
                // startActivity, a failure there stops navigation.
                if (isThemeOne) {
                    try {
                        // Key 430135304 is the same one SignUpDialogClickListener uses for the
                        // same create call.
                        Object method = ReflectionCache.cache.get(430135304);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class<?>) ReflectionCache.loadClass(2083 - Color.green(0), (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), 15 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("create", android.content.Context.class, String.class, String.class);
                            ReflectionCache.cache.put(430135304, method);
                        }
                        ((Method) method).invoke(null, new Object[]{outer.manager, "SignInSignUp", "Email"});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    outer.manager.startActivity(new Intent(outer.manager, EnhancedHomeActivity.class));
                } else {
                    outer.manager.startActivity(new Intent(outer.manager, HomeActivity.class));
                }
                // Runs after startActivity in both branches, so the account screen closes once a
                // home screen has been launched.
                outer.manager.finish();
            }
        } catch (Throwable thrown) {
            // Rethrows any captured throwable without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
