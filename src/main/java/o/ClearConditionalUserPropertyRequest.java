/*
 * Queued task whose valueOf passes the stored name, event name and bundle to
 * clearConditionalUserProperty on the object held by the enclosing setPhoneStatus, which may throw
 * RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class ClearConditionalUserPropertyRequest extends setPhoneStatus.invoke {
    private final Bundle values;
    private final setPhoneStatus write;
    private final String invokeSuspend;
    private final String invoke;

    ClearConditionalUserPropertyRequest(setPhoneStatus status, String name, String eventName, Bundle bundle) {
        // setPhoneStatus.invoke is an inner class, so this qualified super call binds the new
        // instance to the given status.
        status.super();
        this.write = status;
        this.invokeSuspend = name;
        this.invoke = eventName;
        this.values = bundle;
    }

    @Override // o.setPhoneStatus.invoke
    final void valueOf() throws RemoteException {
        this.write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.clearConditionalUserProperty(this.invokeSuspend, this.invoke, this.values);
    }
}
