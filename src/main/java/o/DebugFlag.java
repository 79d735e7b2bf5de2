/*
 * Reports whether the app's ApplicationInfo flags have the debuggable bit set; create just
 * delegates to isDebuggable.
 */
package o;

import android.content.Context;

public final class DebugFlag {
    public static final boolean create(Context context) {
        return isDebuggable(context);
    }

    private static final boolean isDebuggable(Context context) {
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
        return (context.getApplicationInfo().flags & 2) != 0;
    }
}
