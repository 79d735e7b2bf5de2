/*
 * Wraps Android ColorFilter objects in UiColorFilter and builds blend-mode colour filters, picking
 * the platform path by SDK level; getColorFilter unwraps what values creates.
 */
package o;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class ColorFilters {
    public static final ColorFilter getColorFilter(UiColorFilter filter) {
        NullChecks.values((Object) filter, "");
        return filter.getNativeFilter();
    }

    public static final UiColorFilter values(long j, int i) {
        ColorFilter colorFilter;
        // From Q upward a helper builds the filter from the long colour and mode; below Q,
        // PorterDuffColorFilter takes an int colour, so RetryPolicy.create converts the long and
        // BlendModes converts the mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            colorFilter = (ColorFilter) BlendModeColorFilterHelper.invokeSuspend.createColorFilter(j, i);
        } else {
            colorFilter = new PorterDuffColorFilter(RetryPolicy.create(j), BlendModes.toPorterDuffMode(i));
        }
        return new UiColorFilter(colorFilter);
    }
}
