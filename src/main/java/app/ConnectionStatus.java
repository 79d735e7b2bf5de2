/*
 * Keeps one process-wide connection state behind a static ReentrantLock. update stores an accepted
 * new state while holding the lock and posts onStateChanged to the main thread through a Handler
 * on the main Looper; an UNKNOWN update is dropped.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.locks.ReentrantLock;

public final class ConnectionStatus {
    public static final ConnectionStatus INSTANCE = new ConnectionStatus();
    public static final ReentrantLock lock = new ReentrantLock();
    public static ConnectionState state = ConnectionState.UNKNOWN;

    public final void update(final ConnectionState newState) {
        Checks.checkNotNull(newState, "");
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        // The state is read while the lock is held, so the check below compares against the latest
        // stored value.
        final ConnectionState previousState = state;
        Checks.checkNotNull(newState, "");
        // A pinning error is not replaced by a plain connection error.
        if (newState != ConnectionState.UNKNOWN && (previousState != ConnectionState.PINNING_ERROR || newState != ConnectionState.CONNECTION_ERROR)) {
            // Example: stored PINNING_ERROR with new STABLE is stored and a callback is posted;
            // new UNKNOWN changes nothing.
            state = newState;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    ConnectionStatus.onStateChanged(ConnectionStatus.this);
                }
            });
        }
        reentrantLock.unlock();
    }

    /**
     * Runs on the main thread and only checks that its argument is not null.
     */
    public static final void onStateChanged(ConnectionStatus status) {
        Checks.checkNotNull(status, "");
    }
}
