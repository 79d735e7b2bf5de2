/*
 * Groups three clock readings: wall-clock time, elapsed realtime and uptime. now() captures the
 * current values, and fromTimes wraps given values in a FixedTimeSnapshot.
 */
package o;

import android.os.SystemClock;

public abstract class TimeSnapshot {
    public abstract long currentTimeMillis();

    public abstract long elapsedRealtime();

    public abstract long uptimeMillis();

    public static TimeSnapshot fromTimes(long currentTimeMillis, long elapsedRealtime, long uptimeMillis) {
        return new FixedTimeSnapshot(currentTimeMillis, elapsedRealtime, uptimeMillis);
    }

    public static TimeSnapshot now() {
        // The three clocks are read one after another, so they are close together but not from a
        // single instant.
        return fromTimes(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    }
}
