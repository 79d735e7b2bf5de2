/*
 * Click handler that passes the activity, the string tab_pref and a fragment name to a resolved
 * static create method. It then reads a value for locations_tab through another resolved method
 * and opens one of three location screens from it. Both Methods are cached in
 * ClassResolver.methodCache after their first lookup. Each intent carries
 * FLAG_ACTIVITY_REORDER_TO_FRONT, so a running instance of the screen is brought forward instead
 * of a new one being stacked.
 */
package o;

import com.jalvivio.client.android.app.activity.LocationsDetails;
import com.jalvivio.client.android.app.activity.LocationsList;
import com.jalvivio.client.android.app.activity.LocationsMap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class DetectionInfo$22 implements View.OnClickListener {
    final Activity val$activity;
    final String val$startFragmentName;

    public DetectionInfo$22(final Activity val$activity, final String val$startFragmentName) {
        this.val$activity = val$activity;
        this.val$startFragmentName = val$startFragmentName;
    }

    @Override
    public void onClick(final View view) {
        try {
            final Activity activity = this.val$activity;
            final String startFragmentName = this.val$startFragmentName;
            try {
                // The order matches create's parameters Context, String, String; the Activity
                // serves as the Context.
                final Object[] args = {activity, "tab_pref", startFragmentName};
                // Methods of the hidden classes are resolved once and then cached
                Object method = ClassResolver.methodCache.get(430135304);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(2083 - View.MeasureSpec.getSize(0),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            Color.argb(0, 0, 0, 0) + 15))
                            .getMethod("create", android.content.Context.class, String.class, String.class);
                    ClassResolver.methodCache.put(430135304, method);
                }
                ((Method) method).invoke(null, args);
            } catch (final Throwable e) {
                // Throws the called method's own exception instead of the reflective wrapper; a
                // lookup failure with no cause is thrown as it is.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Activity tabActivity = this.val$activity;
            Object s;
            try {
                final Object[] args = {tabActivity, "locations_tab"};
                Object method = ClassResolver.methodCache.get(1517153021);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 2083,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                            .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                    ClassResolver.methodCache.put(1517153021, method);
                }
                // The result stays an Object, so the comparisons below work whatever type it has.
                s = ((Method) method).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // equals on a String literal is false for null or non-String values; for example "2"
            // opens LocationsMap, "3" opens LocationsDetails, and "1" or null falls through to
            // LocationsList.
            if ("2".equals(s)) {
                this.val$activity.startActivity(new Intent(this.val$activity, LocationsMap.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
            else if ("3".equals(s)) {
                this.val$activity.startActivity(new Intent(this.val$activity, LocationsDetails.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
            else {
                this.val$activity.startActivity(new Intent(this.val$activity, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        } catch (final Throwable t) {
            // Any failure, including one in startActivity, leaves unchecked.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
