/*
 * Process-wide access point for binding to services. getInstance creates one ServiceBinderImpl
 * under a shared lock. It passes the application context and either the looper of a lazily started
 * handler thread or the main looper. bindService bundles its arguments into a ServiceBindingConfig
 * and hands them to the subclass.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ServiceBinder {
    private static ServiceBinderImpl instance;
    static HandlerThread handlerThread;
    private static int version = 4225;
    private static boolean useHandlerThread = false;
    private static final Object lock = new Object();

    /**
     * Starts at most one handler thread, with priority 9. Later calls return the same running
     * thread.
     */
    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            HandlerThread thread = handlerThread;
            if (thread != null) {
                return thread;
            }
            handlerThread = new HandlerThread("GoogleApiHandler", 9);
            handlerThread.start();
            return handlerThread;
        }
    }

    public static ServiceBinder getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The application context is stored so the singleton does not keep the caller's
                // context alive. useHandlerThread starts false and nothing in this class sets it,
                // so the main looper is used.
                instance = new ServiceBinderImpl(context.getApplicationContext(), useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper());
            }
        }
        return instance;
    }

    public final void bindService(String str, String str2, int i, ServiceConnection serviceConnection, String str3, boolean z) {
        bindServiceInternal(new ServiceBindingConfig(str, str2, i, z), serviceConnection, str3);
    }

    protected abstract void bindServiceInternal(ServiceBindingConfig config, ServiceConnection serviceConnection, String str);

    protected abstract boolean bindServiceWithExecutor(ServiceBindingConfig config, ServiceConnection serviceConnection, String str, Executor executor);

    /**
     * Returns the fixed value 4225 held in a static field.
     */
    public static int getVersion() {
        return version;
    }
}
