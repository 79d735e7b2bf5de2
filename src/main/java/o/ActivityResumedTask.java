/*
 * A queued task that reports an activity resume to a remote service: when it runs, valueOf wraps
 * the stored Activity in an ObjectWrapper and calls onActivityResumed on the service held by the
 * outer setPhoneStatus.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityResumedTask extends setPhoneStatus.invoke {
    private final setPhoneStatus.valueOf invoke;
    private final Activity invokeSuspend;

    ActivityResumedTask(setPhoneStatus.valueOf valueof, Activity activity) {
        // The task is built as an inner object of the same outer instance, reached through
        // valueof.this$0, whose service valueOf later calls.
        valueof.this$0.super();
        this.invoke = valueof;
        this.invokeSuspend = activity;
    }

    @Override
    final void valueOf() throws RemoteException {
        this.invoke.this$0.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.onActivityResumed(ObjectWrapper.wrap(this.invokeSuspend), valueOf);
    }
}
