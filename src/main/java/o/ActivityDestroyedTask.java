/*
 * Deferred task that reports an activity's destruction: the constructor keeps the activity, and
 * valueOf later wraps it with ObjectWrapper and passes it, with the inherited valueOf field, to
 * the remote receiver's onActivityDestroyed.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

final class ActivityDestroyedTask extends setPhoneStatus.invoke {
    private final Activity activity;
    private final setPhoneStatus.valueOf values;

    ActivityDestroyedTask(setPhoneStatus.valueOf valueof, Activity activity) {
        this.values = valueof;
        this.activity = activity;
        valueof.this$0.super();
    }

    @Override
    final void valueOf() throws RemoteException {
        this.values.this$0.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.onActivityDestroyed(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.activity), this.valueOf);
    }
}
