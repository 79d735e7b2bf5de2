package o;

import android.content.Intent;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Tracks running work by WorkSpec id in two maps. A worker starts in enqueuedWorkers and moves to
 * foregroundWorkers in startForeground. Every map, set and the listener list is read and written
 * only while holding lock.
 */
public class WorkProcessor implements ExecutionListener, ForegroundProcessor {
    private static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("Processor");
    }

    private android.content.Context context;

    private Map<String, WorkerWrapper> enqueuedWorkers;

    private Map<String, WorkerWrapper> foregroundWorkers;

    /**
     * Ids are only ever added here, so wasCancelled keeps returning true for an id once
     * stopAndRemove has seen it.
     */
    private Set<String> cancelledIds;

    private final Object lock;

    private Configuration configuration;

    private TaskExecutor taskExecutor;

    private androidx.work.impl.WorkDatabase workDatabase;

    /**
     * All tokens in one set share a generation, because startWork adds a token only when its
     * generation matches the first element's. Each set is created with one token, so it is never
     * empty.
     */
    private Map<String, Set<StartStopToken>> tokens;
    private List<Scheduler> schedulers;
    private final List<ExecutionListener> executionListeners;

    private PowerManager.WakeLock foregroundLock;

    public WorkProcessor(android.content.Context context, Configuration configuration, TaskExecutor workTaskExecutor, androidx.work.impl.WorkDatabase workDatabase, List<Scheduler> schedulers) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = workTaskExecutor;
        this.workDatabase = workDatabase;
        this.enqueuedWorkers = new HashMap<String, WorkerWrapper>();
        this.foregroundWorkers = new HashMap<String, WorkerWrapper>();
        this.schedulers = schedulers;
        this.cancelledIds = new HashSet<>();
        this.executionListeners = new ArrayList<>();
        foregroundLock = null;
        lock = new Object();
        tokens = new HashMap<>();
    }

    /**
     * Starts the background processing of the given work.
     *
     * @param id The {@link StartStopToken} of the work to start.
     * @return {@code true} for successfully started, {@code false} otherwise.
     */
    public boolean startWork(StartStopToken id) {
        return startWork(id, null);
    }

    /**
     * Starts the background processing of the given work.
     *
     * @param startStopToken        The {@link StartStopToken} of the work to start.
     * @param runtimeExtras The runtime extras associated with the work.
     * @return {@code true} for successfully started, {@code false} otherwise.
     */
    public boolean startWork(
            StartStopToken startStopToken,
            androidx.work.WorkerParameters.values runtimeExtras) {

        WorkerWrapper workWrapper;
        WorkGenerationalId id = startStopToken.getId();

        final String workSpecId = id.getWorkSpecId();
        final List<String> tags = new ArrayList<>();
        // The tags and the WorkSpec are read in one transaction so both come from the same
        // database state.
        androidx.work.impl.model.WorkSpec workSpec = workDatabase.runInTransaction(new Callable<androidx.work.impl.model.WorkSpec>() {
            @Override
            public androidx.work.impl.model.WorkSpec call() {
                tags.addAll(workDatabase.MediaBrowserCompatCustomActionResultReceiver().valueOf(workSpecId));
                return workDatabase.RemoteActionCompatParcelizer().invokeSuspend(workSpecId);
            }
        });

        // An unknown WorkSpec still produces an onExecuted callback with needsReschedule false. It
        // is posted to the main-thread executor, like a real completion.
        if (workSpec == null) {
            Logger.get();
            executeOnTaskThread(id, false);
            return false;
        }

        synchronized (lock) {
            // Check to make sure we don't start a WorkSpec multiple times
            if (isEnqueued(workSpecId)) {
                // A token set exists whenever a worker is tracked for this id, so get() and next()
                // do not fail here.
                Set<StartStopToken> work = tokens.get(workSpecId);
                // A token of the same generation joins the running worker instead of starting a
                // second one. Any other generation is reported finished without rescheduling. In
                // both cases no new work starts, so the method returns false.
                if (work.iterator().next().getId().getGeneration()
                        == id.getGeneration()) {
                    work.add(startStopToken);
                    Logger.get();
                } else {
                    executeOnTaskThread(id, false);
                }
                return false;
            }

            // The stored WorkSpec has moved to another generation, so this token is stale.
            if (workSpec.valueOf() != id.getGeneration()) {
                executeOnTaskThread(id, false);
                return false;
            }

            workWrapper = new WorkerWrapper.Builder(
                    context,
                    configuration,
                    taskExecutor,
                    this,
                    workDatabase,
                    workSpec,
                    tags)
                    .withSchedulers(schedulers)
                    .withRuntimeExtras(runtimeExtras)
                    .build();

            ListenableFuture<Boolean> future = workWrapper.getFuture();
            // Completion is delivered on the main-thread executor and goes through onExecuted
            // below.
            future.addListener(
                    new ExecutionCompletion(this, startStopToken.getId(), future),
                    taskExecutor.getMainThreadExecutor());

            // The worker is registered under the lock before it is handed to the executor. A
            // concurrent startWork for the same id therefore sees it as enqueued.
            enqueuedWorkers.put(workSpecId, workWrapper);
            Set<StartStopToken> set = new HashSet<>();
            set.add(startStopToken);
            tokens.put(workSpecId, set);
        }

        // Runs outside the lock so the worker never executes while the lock is held.
        taskExecutor.getBackgroundExecutor().execute(workWrapper);

        Logger.get();

        return true;
    }

    @Override
    public void startForeground(
            String workSpecId,
            ForegroundInfo foregroundInfo) {
        synchronized (lock) {
            Logger.get();
            WorkerWrapper wrapper = enqueuedWorkers.remove(workSpecId);
            // Only a worker still in enqueuedWorkers can move to the foreground. Ids that already
            // finished or were removed are ignored.
            if (wrapper != null) {
                // One wake lock is shared by all foreground workers. It is taken for the first one
                // and released in stopForegroundServiceIfNeeded when the foreground map empties.
                if (foregroundLock == null) {
                    // Hold a wake lock while work runs in the foreground.
                    foregroundLock = WakeLocks.newWakeLock(context, "ProcessorForegroundLck");
                    foregroundLock.acquire();
                }
                // Track this worker as running in the foreground.
                foregroundWorkers.put(workSpecId, wrapper);
                // Start the foreground service for this worker.
                Intent intent = ForegroundServiceIntents.createStartForegroundIntent(context, wrapper.getWorkGenerationalId(),
                        foregroundInfo);
                ServiceStarter.startForegroundService(context, intent);
            }
        }
    }

    public boolean stopWork(StartStopToken id) {
        String workSpecId = id.getId().getWorkSpecId();
        WorkerWrapper toStop;
        synchronized (lock) {
            Logger.get();
            // Only foreground workers are stopped here. An id that is only enqueued returns false
            // and keeps its tokens.
            toStop = foregroundWorkers.remove(workSpecId);
            if (toStop != null) {
                tokens.remove(workSpecId);
            }
        }
        // The interrupt happens outside the lock.
        return interrupt(workSpecId, toStop);
    }

    public boolean cancel(StartStopToken id) {
        String workSpecId = id.getId().getWorkSpecId();
        WorkerWrapper toCancel;
        synchronized (lock) {
            toCancel = enqueuedWorkers.get(workSpecId);

            // Foreground workers are not in this map, so they cannot be cancelled through this
            // path.
            if (toCancel == null) {
                Logger.get();
                return false;
            }

            Set<StartStopToken> tokens = this.tokens.get(workSpecId);
            // The exact token passed in must be one registered for this id.
            if (tokens != null && tokens.contains(id)) {
                Logger.get();
                enqueuedWorkers.remove(workSpecId);
                this.tokens.remove(workSpecId);
            } else {
                return false;
            }
        }
        return interrupt(workSpecId, toCancel);
    }

    /**
     * Cancels a unit of work.
     *
     * @param workSpecId The {@link androidx.work.impl.model.WorkSpec} id to cancel.
     * @return {@code true} if a worker for the id was found and interrupted.
     */
    public boolean stopAndRemove(String workSpecId) {
        WorkerWrapper wrapper;
        boolean isForeground;
        synchronized (lock) {
            Logger.get();
            // The id is marked before the lookup, so wasCancelled is true even when no worker is
            // found.
            cancelledIds.add(workSpecId);
            // Foreground is checked first. The service is stopped only when the removed worker was
            // a foreground one.
            wrapper = foregroundWorkers.remove(workSpecId);
            isForeground = wrapper != null;
            if (wrapper == null) {
                wrapper = enqueuedWorkers.remove(workSpecId);
            }
            if (wrapper != null) {
                tokens.remove(workSpecId);
            }
        }

        boolean interrupted = interrupt(workSpecId, wrapper);
        if (isForeground) {
            stopForegroundServiceIfNeeded();
        }

        return interrupted;
    }

    @Override
    public void stopForeground(String workSpecId) {
        synchronized (lock) {
            foregroundWorkers.remove(workSpecId);
            // Java monitors are reentrant, so the nested synchronized in
            // stopForegroundServiceIfNeeded does not block.
            stopForegroundServiceIfNeeded();
        }
    }

    /**
     * @param id {@link androidx.work.impl.model.WorkSpec} id of the work to check
     * @return {@code true} if the work was cancelled
     */
    public boolean wasCancelled(String id) {
        synchronized (lock) {
            return cancelledIds.contains(id);
        }
    }

    /**
     * @param workSpecId The {@link androidx.work.impl.model.WorkSpec} id to check for.
     * @return {@code true} if the WorkSpec is currently active or enqueued.
     */
    public boolean isEnqueued(String workSpecId) {
        synchronized (lock) {
            return enqueuedWorkers.containsKey(workSpecId) || foregroundWorkers.containsKey(workSpecId);
        }
    }

    @Override
    public boolean isEnqueuedInForeground(String workSpecId) {
        synchronized (lock) {
            return foregroundWorkers.containsKey(workSpecId);
        }
    }

    /**
     * @param listener Adds an {@link ExecutionListener}.
     */
    public void addExecutionListener(ExecutionListener listener) {
        synchronized (lock) {
            executionListeners.add(listener);
        }
    }

    /**
     * @param listener Removes an {@link ExecutionListener}.
     */
    public void removeExecutionListener(ExecutionListener listener) {
        synchronized (lock) {
            executionListeners.remove(listener);
        }
    }

    /**
     * Called on completion of the work; notifies all registered listeners.
     *
     * @param id            The {@link WorkGenerationalId} for the work
     * @param needsReschedule Indicates if the Worker should be rescheduled
     */
    @Override
    public void onExecuted(
            WorkGenerationalId id,
            boolean needsReschedule) {
        synchronized (lock) {
            WorkerWrapper wrapper = enqueuedWorkers.get(id.getWorkSpecId());
            // The worker is removed only if its generation matches. A late completion of an older
            // generation does not drop a newer worker under the same id.
            if (wrapper != null && id.equals(wrapper.getWorkGenerationalId())) {
                enqueuedWorkers.remove(id.getWorkSpecId());
            }

            Logger.get();
            id.getWorkSpecId();

            // Listeners run while the lock is held. A listener calling back into this class on
            // another thread and waiting on it would block.
            for (ExecutionListener listener : executionListeners) {
                listener.onExecuted(id, needsReschedule);
            }
        }
    }

    /**
     * @param id The {@link androidx.work.impl.model.WorkSpec} id.
     * @return The {@link androidx.work.impl.model.WorkSpec} associated with the {@code id} if it exists in the Processor.
     */
    public androidx.work.impl.model.WorkSpec getWorkSpec(String id) {
        synchronized (lock) {
            // Foreground wins if an id is somehow present in both maps.
            WorkerWrapper wrapper = foregroundWorkers.get(id);
            if (wrapper == null) {
                wrapper = enqueuedWorkers.get(id);
            }
            return wrapper == null ? null : wrapper.getWorkSpec();
        }
    }

    /**
     * Completion is posted rather than called directly. Callers inside startWork therefore get the
     * callback later on the main-thread executor, the same way real completions arrive.
     */
    private void executeOnTaskThread(
            final WorkGenerationalId id,
            final boolean needsReschedule) {
        taskExecutor.getMainThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                onExecuted(id, needsReschedule);
            }
        });
    }

    /**
     * Stops the foreground service if no work is bound to it.
     */
    private void stopForegroundServiceIfNeeded() {
        synchronized (lock) {
            if (!foregroundWorkers.isEmpty()) {
                // Keep the service alive while other work is still running in the foreground
            } else {
                // Service has finished, stop it!
                Intent stopIntent = ForegroundServiceIntents.createStopForegroundIntent(context);
                // startService can throw, for example when the app may not start services from the
                // background. The error is swallowed so the wake lock below is still released.
                try {
                    context.startService(stopIntent);
                } catch (Throwable e) {
                    // Ignore
                    Logger.get();
                }

                if (foregroundLock != null) {
                    foregroundLock.release();
                    foregroundLock = null;
                }
            }
        }
    }

    /**
     * Returns true only when a worker existed and was interrupted.
     */
    private static boolean interrupt(String workSpecId, WorkerWrapper wrapper) {
        if (wrapper != null) {
            wrapper.interrupt();
            Logger.get();
            return true;
        } else {
            Logger.get();
            return false;
        }
    }

    static class ExecutionCompletion implements Runnable {

        private ExecutionListener listener;
        private final WorkGenerationalId id;
        private ListenableFuture<Boolean> future;

        ExecutionCompletion(
                ExecutionListener listener,
                WorkGenerationalId id,
                ListenableFuture<Boolean> future) {
            this.listener = listener;
            this.id = id;
            this.future = future;
        }

        @Override
        public void run() {
            boolean needsReschedule;
            try {
                needsReschedule = future.get();
            } catch (InterruptedException | ExecutionException exception) {
                // A future that fails or is interrupted is reported as needing a reschedule.
                needsReschedule = true;
            }
            listener.onExecuted(this.id, needsReschedule);
        }
    }
}
