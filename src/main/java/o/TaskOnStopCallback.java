/*
 * Lifecycle callback attached to an activity's lifecycle holder that notifies weakly held
 * listeners on stop. create reuses the callback already registered under its tag or builds and
 * registers a new one. onStop calls each listener still alive and then clears the list, so
 * listeners must register again for later stops.
 */
package o;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class TaskOnStopCallback extends LifecycleCallback {
    /**
     * Holds WeakReferences, so a listener can be collected without removal; the list is also the
     * lock for both adding and onStop.
     */
    private final List listeners;

    private TaskOnStopCallback(LifecycleHolder lifecycleHolder) {
        super(lifecycleHolder);
        listeners = new ArrayList();
        mLifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    public static TaskOnStopCallback create(Activity activity) {
        LifecycleHolder holder = getFragment(activity);
        TaskOnStopCallback callback = holder.getCallback("TaskOnStopCallback", TaskOnStopCallback.class);
        if (callback == null) {
            return new TaskOnStopCallback(holder);
        }
        return callback;
    }

    @Override
    public final void onStop() {
        synchronized (listeners) {
            for (WeakReference weakReference : (List<WeakReference>) listeners) {
                OnStopListener onStopListener = (OnStopListener) weakReference.get();
                if (onStopListener != null) {
                    onStopListener.onStop();
                }
            }
            listeners.clear();
        }
    }

    public final void addListener(OnStopListener onStopListener) {
        synchronized (listeners) {
            listeners.add(new WeakReference(onStopListener));
        }
    }
}
