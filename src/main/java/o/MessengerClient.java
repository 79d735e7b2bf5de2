/*
 * A process-wide client that queues bundle requests onto a messenger connection and hands back a
 * pending task for each one. getInstance lazily builds the single shared client with a scheduled
 * executor from the factory provider. Each send draws a fresh id under the instance lock and wraps
 * the bundle in a request. enqueue then offers that request to the current connection, and
 * replaces the connection with a new one if it refuses.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ScheduledExecutorService;

public final class MessengerClient {
    /**
     * Created once and then shared, guarded by the class lock in getInstance.
     */
    private static MessengerClient instance;
    final ScheduledExecutorService executor;
    private int nextRequestId = 1;
    final Context context;
    private MessengerConnection connection = new MessengerConnection(this);

    public static MessengerClient getInstance(Context context) {
        MessengerClient client;
        synchronized (MessengerClient.class) {
            if (instance == null) {
                instance = new MessengerClient(context, ExecutorFactoryProvider.get().newScheduledExecutor(1, new NamedThreadFactory("MessengerIpcClient"), ExecutorPriority.NORMAL));
            }
            client = instance;
        }
        return client;
    }

    private MessengerClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        // Stores the application context, so the shared instance does not keep the caller's own
        // context alive.
        this.context = context.getApplicationContext();
    }

    private final int nextId() {
        int i;
        synchronized (this) {
            // Post-increment under the lock hands out 1, 2, 3 and so on to successive requests
            // without repeats.
            i = this.nextRequestId++;
        }
        return i;
    }

    private final <T> PendingTask<T> enqueue(IpcRequest<T> request) {
        PendingTask<T> task;
        synchronized (this) {
            if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                String requestText = String.valueOf(request);
                StringBuilder sb = new StringBuilder(String.valueOf(requestText).length() + 9);
                sb.append("Queueing ");
                sb.append(requestText);
                Log.d("MessengerIpcClient", sb.toString());
            }
            // Start a fresh connection when the current one does not take the request
            if (!this.connection.tryEnqueue(request)) {
                this.connection = new MessengerConnection(this);
                this.connection.tryEnqueue(request);
            }
            // The task is read inside the same lock right after queueing, so it belongs to exactly
            // this request.
            task = request.taskSource.getTask();
        }
        return task;
    }

    public final PendingTask<Bundle> sendForResult(int i, Bundle bundle) {
        // Uses type code 1, and the reply Bundle arrives through the returned task.
        return enqueue(new BundleRequest(nextId(), 1, bundle));
    }

    public final PendingTask<Void> sendOneWay(int i, Bundle bundle) {
        // Uses type code 2, and the task completes with no value.
        return enqueue(new OneWayRequest(nextId(), 2, bundle));
    }
}
