package o;

import android.content.Context;

/** Where a TrackingManager report comes from: the app's package. */
public final class ReportSource {
    private final String packageName;

    private ReportSource(String packageName) {
        this.packageName = packageName;
    }

    public static ReportSource from(Context context) {
        return new ReportSource(context.getPackageName());
    }
}
