/*
 * Schedules a periodic config sync through WorkManager under one unique work name, and does
 * nothing when work under that name is already listed. A scheduled SyncWorker run needs a
 * connected network, repeats every 3 hours with a 300000 ms (5 minute) flex window and first
 * starts after a random delay. Checked exceptions from the blocking WorkManager query are rethrown
 * unchecked.
 */
package com.radiusnetworks.flybuy.sdk.sync;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class SyncScheduler {
    public final Context context;

    public SyncScheduler(Context context) {
        // Only the application context is kept; enqueueConfigSync returns early if it is null.
        this.context = context.getApplicationContext();
    }

    public final void enqueueConfigSync() {
        try {
            PeriodicWorkRequest build;
            Context context = this.context;
            if (context == null) {
                return;
            }
            WorkManager workManager = WorkManager.getInstance(context);
            // get() blocks until WorkManager answers; any entry in the list stops scheduling, so
            // repeated calls do not reset the timing.
            if (((List) workManager.getWorkInfosForUniqueWork("FLYBUY_CONFIG_SYNC_WORK").get()).size() > 0) {
                return;
            }
            // Random initial delay of up to two hours, in seconds
            long nextLong = RangesKt.random(RangesKt.until(0, 7200), Random.Default);
            Constraints build2 = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            Class<SyncWorker> cls = SyncWorker.class;
            TimeUnit timeUnit = TimeUnit.HOURS;
            build = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(cls, 3L, timeUnit, 300000L, TimeUnit.MILLISECONDS).setInitialDelay(nextLong, TimeUnit.SECONDS)).setConstraints(build2)).addTag("FLYBUY_CONFIG_SYNC_WORK")).build();
            // CANCEL_AND_REENQUEUE only matters if work under the name appeared after the check
            // above; it is then replaced by this request.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("FLYBUY_CONFIG_SYNC_WORK", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, build);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
