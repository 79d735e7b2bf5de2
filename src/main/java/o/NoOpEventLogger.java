/*
 * Implements EventLogger by dropping every event and writing a debug message instead.
 */
package o;

import android.os.Bundle;

public class NoOpEventLogger implements EventLogger {
    @Override
    public void logEvent(String str, Bundle bundle) {
        LogHelper.getInstance().debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
