package o;

import android.os.SystemClock;

/**
 * Time source returning milliseconds since boot, including deep sleep, from
 * SystemClock.elapsedRealtime.
 */
public class ElapsedRealtimeClock implements TimeSource {
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
