/*
 * Mirrors the checked state of a shared CheckBox onto other views each time it is clicked. The
 * CheckBox and a Button are read from static fields of a class that ClassResolver looks up, and a
 * RelativeLayout comes from a no-argument static method of that same class. When checked, the
 * Button is enabled and the layout gets the checked background; when unchecked, the opposite. Any
 * failure, checked or not, leaves onClick through sneakyThrow.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

public class CheckBoxToggleListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            // The box is read from the static field at click time, not from v, so the listener
            // follows whatever CheckBox the field holds then; a null field fails with
            // NullPointerException, which reaches the outer catch.
            boolean isChecked = ((CheckBox) ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                    .getField("removeOnNewIntentListener").get(null)).isChecked();
            if (isChecked) {
                Button button = (Button) ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                        .getField("removeOnConfigurationChangedListener").get(null);
                button.setEnabled(true); // Enable buttons
                ((Button) ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                        .getField("removeOnConfigurationChangedListener").get(null))
                        .setBackgroundResource(R.drawable.button_enabled_background);
                RelativeLayout relativeLayout;
                try {
                    // A hit in methodCache skips the getMethod lookup, so it runs once per process
                    // and both branches then share the handle under key 691337578.
                    Object method = ClassResolver.methodCache.get(691337578);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15)).getMethod("bBA_");
                        ClassResolver.methodCache.put(691337578, method);
                    }
                    // invoke(null) only works because the method is static; a return value that is
                    // not a RelativeLayout fails here with ClassCastException.
                    relativeLayout = (RelativeLayout) ((Method) method).invoke(null);
                } catch (Throwable e) {
                    // Rethrow the exception raised by the invoked method itself
                    Throwable cause = e.getCause();
                    // A reflective call wraps the method's own exception as the cause, while a
                    // lookup failure such as NoSuchMethodException normally has none and is
                    // rethrown as is.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                relativeLayout.setBackgroundResource(R.drawable.layout_checked_background);
            } else {
                Button button = (Button) ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                        .getField("removeOnConfigurationChangedListener").get(null);
                button.setEnabled(false); // Disable buttons
                ((Button) ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                        .getField("removeOnConfigurationChangedListener").get(null))
                        .setBackgroundResource(R.drawable.button_disabled_background);
                RelativeLayout relativeLayout;
                try {
                    Object method = ClassResolver.methodCache.get(691337578);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15)).getMethod("bBA_");
                        ClassResolver.methodCache.put(691337578, method);
                    }
                    relativeLayout = (RelativeLayout) ((Method) method).invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                relativeLayout.setBackgroundResource(R.drawable.layout_unchecked_background);
            }
        } catch (Throwable t) {
            // Checked exceptions can leave onClick, which can't declare them; the leading throw
            // tells Java this line never completes normally.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
