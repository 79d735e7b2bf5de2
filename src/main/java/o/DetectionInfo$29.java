/*
 * Watches an edit field. On each text change it passes the text and activity to a resolved static
 * values method, which returns an int, and stores that int into the static int field
 * removeOnContextAvailableListener of a resolved class. After the change it reads a field of that
 * name from a resolved class and, when the value is non-zero, sets a value read again the same way
 * as the image view's background resource. The values Method is cached in
 * ClassResolver.methodCache; the field lookups run on every event.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.lang.reflect.Method;

public class DetectionInfo$29 implements TextWatcher {
    final Activity val$activity;
    final ImageView val$imageView;

    public DetectionInfo$29(final Activity val$activity, final ImageView val$imageView) {
        this.val$activity = val$activity;
        this.val$imageView = val$imageView;
    }

    /**
     * Nothing happens before a change.
     */
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        try {
            final Activity activity = this.val$activity;
            int intValue;
            try {
                final Object[] args = {charSequence, activity};
                // Methods of the hidden classes are resolved once and then cached
                Object method = ClassResolver.methodCache.get(1051388100);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 2084,
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            (KeyEvent.getMaxKeyCode() >> 16) + 15))
                            .getMethod("values", CharSequence.class, Activity.class);
                    ClassResolver.methodCache.put(1051388100, method);
                }
                // The result is unboxed to int, so a null return throws NullPointerException and a
                // non-Integer one throws ClassCastException.
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 2083,
                    (char) (-16777216 - Color.rgb(0, 0, 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                    .getField("removeOnContextAvailableListener").setInt(null, intValue);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Android calls this after onTextChanged for the same edit.
     */
    @Override
    public void afterTextChanged(final Editable editable) {
        try {
            final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            final int classIndex = 2082 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            final char classKey = (char) TextUtils.getTrimmedLength("");
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Only a non-zero resource id is applied as background
            if (((Class) ClassResolver.resolve(classIndex, classKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14))
                    .getDeclaredField("removeOnContextAvailableListener").getInt(null) != 0) {
                // setBackgroundResource with 0 would remove the background, so when the field
                // holds 0 the previous background stays.
                this.val$imageView.setBackgroundResource(((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 2084,
                        (char) View.resolveSizeAndState(0, 0, 0), 14 - MotionEvent.axisFromString("")))
                        .getField("removeOnContextAvailableListener").getInt(null));
            }
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
