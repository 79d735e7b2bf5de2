/*
 * Keeps a synchronized, weakly referenced set of BasePendingResult objects that are added by track
 * and released by cancelAll. track adds a result and hands it the shared callback. cancelAll
 * passes null to zan on each result and removes the results whose zam returns true.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    public static final Status CONNECTION_LOST = new Status(8, "The connection to Google Play services was lost");
    private final TrackerCallback callback = new TrackerCallback(this);
    /**
     * Weak keys let results that nothing else references drop out without an explicit remove.
     */
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    public final void cancelAll() {
        // Looping over an array snapshot lets the set be modified inside the loop without a
        // ConcurrentModificationException. Results whose zam returns false stay in the set.
        for (BasePendingResult basePendingResult : (BasePendingResult[]) this.pendingResults.toArray(new BasePendingResult[0])) {
            basePendingResult.zan(null);
            if (basePendingResult.zam()) {
                this.pendingResults.remove(basePendingResult);
            }
        }
    }

    final void track(BasePendingResult<?> basePendingResult) {
        this.pendingResults.add(basePendingResult);
        basePendingResult.zan(this.callback);
    }
}
