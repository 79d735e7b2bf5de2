package o;

import android.content.Context;

/** The identifier TrackingManager starts the tracker and titles its report with: the app's package. */
public final class Identifiers {
    private Identifiers() {
    }

    public static String getAppIdentifier(Context context) {
        return context.getPackageName();
    }
}
