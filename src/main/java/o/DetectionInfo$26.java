/*
 * Click handler that first calls a resolved static valueOf method, then reads two static fields
 * from resolved classes. It passes them, with the activity, year, month, the label Month and the
 * date list, to a static bCi_ method. The two Methods are cached in ClassResolver.methodCache, but
 * the field lookups run again on every click. Afterwards the date text view is hidden if it was
 * visible. Any failure stops the remaining steps, so a failing valueOf means bCi_ is never called
 * and the text view stays as it was.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public class DetectionInfo$26 implements View.OnClickListener {
    final Activity val$activity;
    final List val$dateList;
    final int val$month;
    final TextView val$textview_date;
    final int val$year;

    public DetectionInfo$26(final Activity val$activity, final int val$year, final int val$month, final List val$dateList, final TextView val$textview_date) {
        this.val$activity = val$activity;
        this.val$year = val$year;
        this.val$month = val$month;
        this.val$dateList = val$dateList;
        this.val$textview_date = val$textview_date;
    }

    @Override
    public void onClick(final View view) {
        try {
            try {
                // Methods of the hidden classes are resolved once and then cached
                Object method = ClassResolver.methodCache.get(2114476832);
                if (method == null) {
                    final int classIndex = 2083 - TextUtils.indexOf("", "");
                    final char classKey = (char) KeyEvent.keyCodeFromString("");
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    // The sign of uptimeMillis, -1, 0 or 1, is added to 14; with a positive uptime
                    // this gives 15.
                    method = ((Class) ClassResolver.resolve(classIndex, classKey,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                            .getDeclaredMethod("valueOf", null);
                    ClassResolver.methodCache.put(2114476832, method);
                }
                ((Method) method).invoke(null, null);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Activity activity = this.val$activity;
            final int year = this.val$year;
            final int month = this.val$month;
            final int classIndex = 2131 - AndroidCharacter.getMirror('0');
            final char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The value is passed where bCi_ declares a View parameter, so the field must hold a
            // View or null, or invoke throws IllegalArgumentException.
            final Object fieldView = ((Class) ClassResolver.resolve(classIndex, classKey,
                    15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                    .getField("setSubtitle").get(null);
            final long uptimeMillis = SystemClock.uptimeMillis();
            final int otherClassIndex = 2084 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            final char otherClassKey = (char) View.resolveSize(0, 0);
            final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // This value fills the TextView parameter of bCi_ and has the same type rule.
            final Object fieldTextView = ((Class) ClassResolver.resolve(otherClassIndex, otherClassKey,
                    15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                    .getField("setOverlayMode").get(null);
            final List dateList = this.val$dateList;
            try {
                // year and month are boxed to Integer, and invoke unboxes them for the int
                // parameters; the order must follow the types given to getMethod below.
                final Object[] args = {activity, year, month, fieldView, fieldTextView, "Month", dateList};
                Object method = ClassResolver.methodCache.get(941680348);
                if (method == null) {
                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) ClassResolver.resolve(2084
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) TextUtils.getCapsMode("", 0, 0), 15 - Color.argb(0, 0, 0, 0)))
                            .getMethod("bCi_", Activity.class, int.class, int.class, View.class, TextView.class,
                            String.class, List.class);
                    ClassResolver.methodCache.put(941680348, method);
                }
                ((Method) method).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a visible label is changed; an INVISIBLE or GONE one is left as it is.
            if (this.val$textview_date.getVisibility() == View.VISIBLE) {
                this.val$textview_date.setVisibility(View.GONE);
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
