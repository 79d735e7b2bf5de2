/*
 * Click handler that flips a checkbox held in a static field and updates related widgets to match.
 * The checkbox is read from a field of a class loaded through ReflectionHelper.loadClass. When it
 * is unchecked, the handler checks it, enables a button taken from another static field, and gives
 * the button and a RelativeLayout their active backgrounds. When it is checked, it does the
 * reverse with the inactive backgrounds. The layout comes from a no-argument static method cached
 * under one key shared by both branches, and reflective failures are unwrapped and rethrown
 * unchecked.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

public class ToggleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            // getMirror('0') returns '0' (48) because a digit has no mirror, so with the zero
            // shift and the zero-degree conversion this is loadClass(2083, 0, 15), the same class
            // TextChangeWatcher resolves.
            int classIndex = AndroidCharacter.getMirror('0') + 2035;
            char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The state is read once before branching, so each click sees the value before the
            // toggle and then writes the opposite.
            boolean checked = ((CheckBox) ((Class) ReflectionHelper.loadClass(classIndex, classKey,
                    15 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                    .getField("removeOnNewIntentListener").get(null)).isChecked();
            // One boxed key serves both branches, so the layout getter resolved in either branch
            // is reused by the other.
            Integer layoutMethodKey = 691337578;
            Throwable failure;
            invokeFailed: {
                // Unchecked means turning on: check the box, enable the button and switch both
                // backgrounds to the active drawables.
                if (!checked) {
                    ((CheckBox) ((Class) ReflectionHelper.loadClass(2131 - AndroidCharacter.getMirror('0'),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15))
                            .getField("removeOnNewIntentListener").get(null)).setChecked(true);
                    ((Button) ((Class) ReflectionHelper.loadClass(TextUtils.getTrimmedLength("") + 2083,
                            (char) Color.blue(0), View.resolveSize(0, 0) + 15))
                            .getField("removeOnConfigurationChangedListener").get(null)).setEnabled(true);
                    // The packed position for group 0 is 0, so this loadClass call also receives
                    // 2083, 0 and 15.
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((Button) ((Class) ReflectionHelper.loadClass(2083
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            15 - KeyEvent.getDeadChar(0, 0))).getField("removeOnConfigurationChangedListener").get(null))
                            .setBackgroundResource(R.drawable.button_active);
                    RelativeLayout layout;
                    try {
                        Object method = ReflectionHelper.methodCache.get(layoutMethodKey);
                        if (method == null) {
                            // indexOf returns -1, so with the +1 this is loadClass(2083, 0, 15)
                            // again; getMethod with null looks up a method that takes no
                            // parameters.
                            method = ((Class) ReflectionHelper.loadClass(
                                    2083 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 15 - TextUtils.getTrimmedLength("")))
                                    .getMethod("", null);
                            ReflectionHelper.methodCache.put(layoutMethodKey, method);
                        }
                        // Invoked with a null receiver and no arguments, so the cached method is
                        // static.
                        layout = (RelativeLayout) ((Method) method).invoke(null, null);
                    } catch (Throwable error) {
                        failure = error;
                        break invokeFailed;
                    }
                    // Reached only if the getter returned without throwing; a null layout here
                    // would raise NullPointerException, which leaves through sneakyThrow.
                    layout.setBackgroundResource(R.drawable.layout_active);
                    return;
                }
                ((CheckBox) ((Class) ReflectionHelper.loadClass(Color.green(0) + 2083,
                        (char) (TextUtils.indexOf("", '0', 0) + 1), 14 - ImageFormat.getBitsPerPixel(0)))
                        .getField("removeOnNewIntentListener").get(null)).setChecked(false);
                ((Button) ((Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2083,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getField("removeOnConfigurationChangedListener").get(null)).setEnabled(false);
                ((Button) ((Class) ReflectionHelper.loadClass(Color.blue(0) + 2083, (char) TextUtils.getCapsMode("", 0, 0),
                        TextUtils.getOffsetBefore("", 0) + 15)).getField("removeOnConfigurationChangedListener")
                        .get(null))
                        .setBackgroundResource(R.drawable.button_inactive);
                RelativeLayout layout;
                try {
                    Object method = ReflectionHelper.methodCache.get(layoutMethodKey);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2083,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16), 15 - Color.green(0)))
                                .getMethod("", null);
                        ReflectionHelper.methodCache.put(layoutMethodKey, method);
                    }
                    layout = (RelativeLayout) ((Method) method).invoke(null, null);
                } catch (Throwable error) {
                    failure = error;
                    break invokeFailed;
                }
                // Switching to the inactive drawable mirrors the active branch, so repeated clicks
                // alternate the two looks.
                layout.setBackgroundResource(R.drawable.layout_inactive);
                return;
            }
            // Method.invoke wraps the getter's exception in InvocationTargetException; the cause
            // is rethrown when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
