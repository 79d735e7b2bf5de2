/*
 * Base for state trackers fed by broadcasts. startTracking registers one receiver on the app
 * context with the subclass's filter, and stopTracking unregisters it. Each intent received in
 * between is passed to onReceiveIntent.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverRegistrar<T> extends StateTracker<T> {
    /**
     * A single receiver instance is kept so that stopTracking unregisters exactly the object that
     * startTracking registered.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            ParameterChecks.checkNotNull(context, "");
            ParameterChecks.checkNotNull(intent, "");
            onReceiveIntent(intent);
        }
    };

    public ReceiverRegistrar(Context context, TrackerExecutor attrs) {
        super(context, attrs);
        ParameterChecks.checkNotNull(context, "");
        ParameterChecks.checkNotNull(attrs, "");
    }

    /**
     * Called on every startTracking, so the filter is rebuilt each time tracking starts.
     */
    public abstract IntentFilter createIntentFilter();

    public abstract void onReceiveIntent(Intent intent);

    @Override
    public void startTracking() {
        TrackerLog.valueOf();
        ReflectionHelper.values();
        getAppContext().registerReceiver(receiver, createIntentFilter());
    }

    @Override
    public void stopTracking() {
        TrackerLog.valueOf();
        ReflectionHelper.values();
        getAppContext().unregisterReceiver(receiver);
    }
}
