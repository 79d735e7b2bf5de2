/*
 * Focus listener for an input field that uses an in-app keypad instead of the system keyboard.
 * Every focus change marks the input as touched. If access$8200 reports true, it closes the keypad
 * and calls a static values(View, Context) found by reflection, then calls access$12800 with
 * false. On gaining focus it keeps the soft keyboard hidden, shows the keypad and calls the same
 * method again.
 */
package app;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;

class FormActivity$23 implements View.OnFocusChangeListener {
    /**
     * Owning activity, set once in the constructor.
     */
    final FormActivity activity;

    FormActivity$23(final FormActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        try {
            // Set on gain and on loss alike, before any other step.
            this.activity.inputTouched = true;
            if (FormActivity.access$8200(this.activity)) {
                // The keypad is closed before the reflected call gets the field from access$5600
                // and the activity.
                this.activity.keypadDialog.dismiss();
                final TextView textView = FormActivity.access$5600(this.activity);
                final FormActivity settingsActivity = this.activity;
                try {
                    final Object[] values = {textView, settingsActivity};
                    // Both lookups in this method share this cache key, so whichever runs first
                    // stores the Method for the other.
                    Object object = Reflector.cache.get(-1452735252);
                    if (object == null) {
                        object = ((Class) Reflector.resolveClass(2083 - View.resolveSize(0, 0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15)).getMethod("values", View.class, Context.class);
                        Reflector.cache.put(-1452735252, object);
                    }
                    ((Method)object).invoke(null, values);
                }
                catch (Throwable t) {
                    Throwable cause;
                    // The cause is rethrown so the original exception is passed on rather than the
                    // reflection wrapper.
                    if ((cause = t.getCause()) != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Runs on every focus change, whether or not the flag branch above ran.
            FormActivity.access$12800(this.activity, false);
            if (!hasFocus) {
                // Losing focus ends here, so the keypad is shown only when focus is gained.
                return;
            }
            // Hide the system keyboard and show the in-app keypad instead
            this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // The soft keyboard is set to hidden before the keypad dialog appears.
            this.activity.keypadDialog.show();
            final TextView inputView = FormActivity.access$5600(this.activity);
            final FormActivity settingsActivity2 = this.activity;
            try {
                final Object[] values = { inputView, settingsActivity2 };
                Object object = Reflector.cache.get(-1452735252);
                if (object == null) {
                    int classId = 2082 - TextUtils.lastIndexOf("", '0');
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // A second lookup path for the same static values(View, Context); it runs only
                    // if the cache is still empty.
                    object = ((Class) Reflector.resolveClass(classId, (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), TextUtils.getTrimmedLength("") + 15)).getMethod("values", View.class, Context.class);
                    Reflector.cache.put(-1452735252, object);
                }
                ((Method)object).invoke(null, values);
            }
            catch (Throwable t2) {
                Throwable cause2;
                if ((cause2 = t2.getCause()) != null) {
                    throw cause2;
                }
                throw t2;
            }
        } catch (Throwable throwable) {
            // Passes any throwable on unchecked through the generic rethrow helper.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
