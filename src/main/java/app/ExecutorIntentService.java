/*
 * A Service base that runs each intent's handleIntent on a single executor and stops itself once
 * all start requests finish. onStartCommand records the newest startId and raises a pending count
 * under a lock, then preprocesses the intent. A null preprocess result or an already complete
 * PendingResult finishes the request at once; otherwise it finishes when the executor task
 * succeeds. Bound clients share one lazily built binder that feeds intents through the same
 * processIntent without touching the pending count.
 */
package app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;

public abstract class ExecutorIntentService extends Service {
    private Binder binder;
    final ExecutorService executor = ServiceExecutors.newExecutor();
    private final Object lock = new Object();
    private int pendingCount = 0;
    private int startId;

    /**
     * Each start request ends here exactly once, so the count drops back to zero only when every
     * start has finished. Stopping uses the newest startId: with starts 1 and 2, the first finish
     * leaves the count at 1 and the second calls stopSelfResult(2).
     */
    private void onRequestFinished(Intent intent) {
        if (intent != null) {
            GetOrdersResponse.completeIntent(intent);
        }
        synchronized (this.lock) {
            int remaining = this.pendingCount - 1;
            this.pendingCount = remaining;
            if (remaining == 0) {
                stopSelfWithId(this.startId);
            }
        }
    }

    /**
     * Deferred intents get a result that is already complete, so handleIntent never runs for them.
     */
    private PendingResult<Void> processIntent(Intent intent) {
        if (isDeferred(intent)) {
            return PendingResults.forValue(null);
        }
        final ResultSource<Void> resultSource = new ResultSource<>();
        this.executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                // Setting the result in finally means a throwing handleIntent still completes the
                // result, so the pending count still drops.
                resultSource.setResult(null);
            }
        });
        return resultSource.getPendingResult();
    }

    boolean stopSelfWithId(int i) {
        return stopSelfResult(i);
    }

    public abstract void handleIntent(Intent intent);

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // shutdown lets queued intents finish but refuses new ones.
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this.lock) {
            this.startId = startId;
            this.pendingCount++;
        }
        Intent preprocessIntent = preprocessIntent(intent);
        if (preprocessIntent == null) {
            // The original intent, not the preprocessed one, is passed on for completion.
            onRequestFinished(intent);
            // START_NOT_STICKY
            return 2;
        }
        PendingResult<Void> processIntent = processIntent(preprocessIntent);
        // A result that is already complete, as for deferred intents, finishes here on the calling
        // thread.
        if (processIntent.isComplete()) {
            onRequestFinished(intent);
            // START_NOT_STICKY
            return 2;
        }
        // With Runnable::run as the executor, the listener runs on whichever thread completes the
        // result, with no extra hop.
        processIntent.addSuccessListener(Runnable::run, (SuccessListener<Void>) result -> onRequestFinished(intent));
        // START_REDELIVER_INTENT
        return 3;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Binder binder;
        // Locks on this rather than lock, so binder creation never waits on the start counter.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new WithinAppServiceBinder(new WithinAppServiceBinder.IntentProcessor() {
                    @Override
                    public PendingResult<Void> getTask(Intent boundIntent) {
                        return ExecutorIntentService.this.processIntent(boundIntent);
                    }
                });
            }
            binder = this.binder;
        }
        return binder;
    }

    /** Returning true skips handling and reports the intent as done right away. */
    public boolean isDeferred(Intent intent) {
        return false;
    }

    protected Intent preprocessIntent(Intent intent) {
        return intent;
    }
}
