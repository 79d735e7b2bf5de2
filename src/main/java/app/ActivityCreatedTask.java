/*
 * Records an activity-created lifecycle event as a task that later forwards it to the host's
 * remote service.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityCreatedTask extends MeasurementHost.Task {
    private final Activity activity;
    private final Bundle bundle;
    private final MeasurementHost.LifecycleCallbacks owner;

    ActivityCreatedTask(MeasurementHost.LifecycleCallbacks callbacks, Activity activity, Bundle bundle) {
        // Task is an inner class, so its constructor needs the enclosing host, reached through the
        // callbacks' outer field.
        callbacks.outer.super();
        this.owner = callbacks;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    final void execute() throws RemoteException {
        this.owner.outer.service.onActivityCreated(ObjectWrapper.wrap(this.activity), this.bundle, this.timestamp);
    }
}
