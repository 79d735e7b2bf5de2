/*
 * Reports an activity start: onStart passes the stored activity, wrapped by ObjectWrapper, and the
 * extras inherited from PhoneStatus.Base to the holder owner's activityCallback.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityStartedTask extends PhoneStatus.Base {
  private final PhoneStatus.Holder holder;
  private final Activity activity;

  ActivityStartedTask(PhoneStatus.Holder holder, Activity activity) {
    // Base is an inner class, so the holder's owner becomes its enclosing instance.
    holder.owner.super();
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  final void onStart() throws RemoteException {
    this.holder.owner.activityCallback.onActivityStarted(ObjectWrapper.wrap(this.activity), this.extras);
  }
}
