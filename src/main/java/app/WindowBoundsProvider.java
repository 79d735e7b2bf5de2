/*
 * Returns the bounds of the activity's current window from its window manager through one shared
 * instance; getCurrentWindowMetrics needs API level 30.
 */
package app;

import android.app.Activity;
import android.graphics.Rect;

public final class WindowBoundsProvider {
    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();

    private WindowBoundsProvider() {
    }

    public final Rect getWindowBounds(Activity activity) {
        Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        return bounds;
    }
}
