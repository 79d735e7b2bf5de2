/*
 * Deferred task that, when run, reports an activity-stopped event through the outer object's
 * remote interface, wrapping the Activity with ObjectWrapper so it can cross the binder call.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityStoppedTask extends setPhoneStatus.invoke {
    private final setPhoneStatus.valueOf callbacks;
    private final Activity activity;

    ActivityStoppedTask(setPhoneStatus.valueOf callbacks, Activity activity) {
        // Qualified super call: the inner superclass is bound to the same enclosing instance that
        // callbacks belongs to.
        callbacks.outer.super();
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    final void valueOf() throws RemoteException {
        this.callbacks.outer.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.onActivityStopped(ObjectWrapper.wrap(this.activity), this.valueOf);
    }
}
