package app;

import android.content.Context;

import com.jalvivio.client.android.app.R;

/** The caller's flag of TrackingManager.track: whether this app sends its screens' events. */
public final class AnalyticsParams {
    private AnalyticsParams() {
    }

    public static boolean from(Context context) {
        return context.getResources().getBoolean(R.bool.analytics_enabled);
    }
}
