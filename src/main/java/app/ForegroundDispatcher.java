/*
 * Runs foreground work for a service: intents built by the create*Intent factories reach
 * dispatchIntent, which starts tracking a work spec's constraints, shows or updates its
 * notification, cancels work or stops the service through a Callback. notificationsById keeps
 * notifications in insertion order, and currentWorkId names the one the service is in the
 * foreground with; when that work finishes, onExecuted promotes the most recently added remaining
 * notification. lock guards specsById, trackedSpecs and the constraints tracker, which are touched
 * both from the background executor and from processor callbacks. Work whose constraints stop
 * holding is stopped through WorkRuntime.
 */
package app;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ForegroundDispatcher implements ConstraintsListener,
        WorkExecutionListener {
    /**
     * Guards specsById, trackedSpecs and constraintsTracker; notificationsById and currentWorkId
     * are read and written outside it.
     */
    final Object lock;
    WorkId currentWorkId;
    final ConstraintsTracker constraintsTracker;
    /**
     * A LinkedHashMap, so iteration follows insertion order, which onExecuted relies on to pick
     * the newest notification.
     */
    final Map<WorkId, ForegroundNotification> notificationsById;
    final Set<WorkSpec> trackedSpecs;
    final Map<WorkId, WorkSpec> specsById;
    static final String TAG = WorkLogger.makeTag("SystemFgDispatcher");
    private Callback callback;
    private android.content.Context context;
    private WorkRuntime workRuntime;
    private final BackgroundExecutor executor;

    ForegroundDispatcher(android.content.Context context) {
        super();
        this.context = context;
        this.lock = new Object();
        this.workRuntime = WorkRuntime.getInstance(this.context);
        this.executor = this.workRuntime.getExecutor();
        this.currentWorkId = null;
        this.notificationsById = new LinkedHashMap<>();
        this.trackedSpecs = new HashSet<>();
        this.specsById = new HashMap<>();
        // The dispatcher registers itself for constraint changes and for execution results, so
        // either callback may arrive before any intent has been handled.
        this.constraintsTracker = new DefaultConstraintsTracker(this.workRuntime.getTrackers(), this);
        this.workRuntime.getProcessor().addExecutionListener(this);
    }

    @Override
    public void onExecuted(WorkId workId, boolean needsReschedule) {
        synchronized(this.lock) {
            int removed = 0;
            // The tracker is given the reduced set again only when the spec was both mapped and
            // present in trackedSpecs.
            WorkSpec spec = this.specsById.remove(workId);
            if(spec != null && this.trackedSpecs.remove(spec)) {
                removed = 1;
            }

            if(removed != 0) {
                this.constraintsTracker.track(this.trackedSpecs);
            }
        }

        ForegroundNotification removedNotification = this.notificationsById.remove(workId);
        // Promotion happens only when the finished work was the foreground one and another
        // notification is still waiting.
        if((workId.equals(this.currentWorkId)) && this.notificationsById.size() > 0) {
            // The most recently added notification takes over the foreground.
            Iterator<Map.Entry<WorkId, ForegroundNotification>> iterator = this.notificationsById.entrySet().iterator();
            // Walks to the final entry, the latest put, since LinkedHashMap keeps insertion order;
            // with A, B and C left, C becomes current.
            Map.Entry<WorkId, ForegroundNotification> last = iterator.next();
            while(iterator.hasNext()) {
                last = iterator.next();
            }

            this.currentWorkId = last.getKey();
            if(this.callback != null) {
                ForegroundNotification next = last.getValue();
                this.callback.startForeground(next.getNotificationId(), next.getServiceType(), next.getNotification());
                // The promoted notification is now shown by the foreground service itself, so its
                // separately posted copy is cancelled.
                this.callback.cancelNotification(next.getNotificationId());
            }
        }

        Callback currentCallback = this.callback;
        if(removedNotification != null && currentCallback != null) {
            WorkLogger.get();
            removedNotification.getNotificationId();
            removedNotification.getServiceType();
            // The finished work's own notification is cancelled only after the promotion above has
            // run.
            currentCallback.cancelNotification(removedNotification.getNotificationId());
        }
    }

    void setCallback(Callback callback) {
        // The first callback wins; later calls are ignored, so the registered service keeps
        // receiving events until onDestroy clears it.
        if(this.callback != null) {
            WorkLogger.get();
            return;
        }

        this.callback = callback;
    }

    void dispatchIntent(Intent intent) {
        String action = intent.getAction();
        // A start request both begins tracking the spec and shows its notification; any action not
        // matched here is ignored.
        if("ACTION_START_FOREGROUND".equals(action)) {
            this.handleStartForeground(intent);
            this.handleNotify(intent);
            return;
        }

        if("ACTION_NOTIFY".equals(action)) {
            this.handleNotify(intent);
            return;
        }

        if("ACTION_CANCEL_WORK".equals(action)) {
            this.handleCancelWork(intent);
            return;
        }

        if(!"ACTION_STOP_FOREGROUND".equals(action)) {
            return;
        }

        this.handleStopForeground(intent);
    }

    void onDestroy() {
        // Cleared before the tracker reset, so later events find no callback to reach.
        this.callback = null;
        synchronized(this.lock) {
            this.constraintsTracker.reset();
        }

        this.workRuntime.getProcessor().removeExecutionListener(this);
    }

    private void handleStartForeground(Intent intent) {
        WorkLogger.get();
        final String workSpecId = intent.getStringExtra("KEY_WORKSPEC_ID");
        // The spec lookup runs on the background executor, and tracking is added only when a spec
        // is found and its invoke() returns true.
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                WorkSpec spec = ForegroundDispatcher.this.workRuntime.getProcessor().getWorkSpec(workSpecId);
                if((spec != null) && (spec.invoke())) {
                    synchronized(ForegroundDispatcher.this.lock) {
                        ForegroundDispatcher.this.specsById.put(WorkIds.of(spec), spec);
                        ForegroundDispatcher.this.trackedSpecs.add(spec);
                        // The whole set is passed each time, so the tracker gets every tracked
                        // spec, not only the one just added.
                        ForegroundDispatcher.this.constraintsTracker.track(ForegroundDispatcher.this.trackedSpecs);
                    }
                }
            }
        });
    }

    private void handleNotify(Intent intent) {
        int notificationId = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
        int serviceType = intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0);
        String workSpecId = intent.getStringExtra("KEY_WORKSPEC_ID");
        int generation = intent.getIntExtra("KEY_GENERATION", 0);
        // A missing generation extra reads as 0, so an intent without it maps to generation 0 of
        // the spec.
        WorkId workId = new WorkId(workSpecId, generation);
        Notification notification = ((Notification) intent.getParcelableExtra("KEY_NOTIFICATION"));
        WorkLogger.get();
        // Without a notification or without a callback nothing is recorded, and notificationsById
        // stays unchanged.
        if(notification != null) {
            if(this.callback != null) {
                ForegroundNotification info = new ForegroundNotification(notificationId, notification, serviceType);
                this.notificationsById.put(workId, info);
                // The first notification puts the service in the foreground; later ones are only
                // posted.
                if(this.currentWorkId == null) {
                    this.currentWorkId = workId;
                    this.callback.startForeground(notificationId, serviceType, notification);
                    return;
                }

                this.callback.notify(notificationId, notification);
                // On Android 10 and later the foreground call is repeated with the OR of every
                // stored service type, e.g. types 1 and 8 give 9, while the current work's
                // notification stays on screen.
                if((serviceType != 0) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
                    // Combine the service types of all tracked notifications.
                    Iterator<Map.Entry<WorkId, ForegroundNotification>> entries = this.notificationsById.entrySet().iterator();
                    int combinedType = 0;
                    while(entries.hasNext()) {
                        combinedType |= (entries.next().getValue()).getServiceType();
                    }

                    info = this.notificationsById.get(this.currentWorkId);
                    if(info != null) {
                        this.callback.startForeground(info.getNotificationId(), combinedType, info.getNotification());
                    }
                }
            }

            return;
        }
    }

    void handleStopForeground(Intent intent) {
        WorkLogger.get();
        if(this.callback != null) {
            this.callback.stop();
        }
    }

    private void handleCancelWork(Intent intent) {
        WorkLogger.get();
        String workSpecId = intent.getStringExtra("KEY_WORKSPEC_ID");
        // An empty id is ignored; a non-empty one that is not UUID text makes UUID.fromString
        // throw IllegalArgumentException.
        if((workSpecId != null) && !TextUtils.isEmpty(workSpecId)) {
            this.workRuntime.cancelWorkById(UUID.fromString(workSpecId));
        }
    }

    @Override
    public void onConstraintsNotMet(List<WorkSpec> specs) {
        if(!specs.isEmpty()) {
            for(WorkSpec spec: specs) {
                String workSpecId = spec.read;
                WorkLogger.get();
                // Each spec whose constraints no longer hold is stopped by its WorkId.
                this.workRuntime.stopWork(WorkIds.of(spec));
            }
        }
    }

    /**
     * Met constraints need no action here; only unmet ones lead to stopping work.
     */
    @Override
    public void onConstraintsMet(List<WorkSpec> specs) {
    }

    /**
     * Packs the WorkId and notification details under the extra keys that handleStartForeground
     * and handleNotify read back.
     */
    public static Intent createStartForegroundIntent(android.content.Context context, WorkId workId, ForegroundNotification info) {
        Intent intent = new Intent(context, ForegroundWorkService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", workId.getWorkSpecId());
        intent.putExtra("KEY_GENERATION", workId.getGeneration());
        intent.putExtra("KEY_NOTIFICATION_ID", info.getNotificationId());
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.getServiceType());
        intent.putExtra("KEY_NOTIFICATION", info.getNotification());
        return intent;
    }

    public static Intent createNotifyIntent(android.content.Context context, WorkId workId, ForegroundNotification info) {
        Intent intent = new Intent(context, ForegroundWorkService.class);
        intent.setAction("ACTION_NOTIFY");
        intent.putExtra("KEY_NOTIFICATION_ID", info.getNotificationId());
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.getServiceType());
        intent.putExtra("KEY_NOTIFICATION", info.getNotification());
        intent.putExtra("KEY_WORKSPEC_ID", workId.getWorkSpecId());
        intent.putExtra("KEY_GENERATION", workId.getGeneration());
        return intent;
    }

    /**
     * Carries no extras; handleStopForeground only asks the callback to stop.
     */
    public static Intent createStopForegroundIntent(android.content.Context context) {
        Intent intent = new Intent(context, ForegroundWorkService.class);
        intent.setAction("ACTION_STOP_FOREGROUND");
        return intent;
    }

    /**
     * Implemented by the hosting service; every use is behind a null check because onDestroy
     * clears it.
     */
    interface Callback {
        void notify(int notificationId, Notification notification);

        void startForeground(int notificationId, int serviceType, Notification notification);

        void cancelNotification(int notificationId);

        void stop();
    }

}
