/*
 * Queued MeasurementClient task that sets one user property. When perform runs, it sends the name,
 * value, wrapped data, flag and the inherited timestamp to the owner's service. Any
 * RemoteException from that call propagates to the caller.
 */
package o;

import android.os.RemoteException;

final class SetUserPropertyTask extends MeasurementClient.Task {
    private final String name;
    private final MeasurementClient owner;
    private final Object data;
    private final boolean flag;
    private final String value;

    SetUserPropertyTask(MeasurementClient owner, String name, String value, Object data, boolean flag) {
        // Task is an inner class of MeasurementClient, so the super call must be qualified with
        // the owner instance.
        owner.super();
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.data = data;
        this.flag = flag;
    }

    @Override
    final void perform() throws RemoteException {
        // The data is wrapped with ObjectWrapper before it crosses the service interface.
        owner.service.setUserProperty(this.name, this.value, com.google.android.gms.dynamic.ObjectWrapper.wrap(this.data), this.flag, this.timestamp);
    }
}
