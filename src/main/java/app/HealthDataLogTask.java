/*
 * Service task that sends one health-data log call through its owning client's service when
 * executed. Of the constructor's arguments, only tag and value1 reach the call.
 */
package app;

import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

final class HealthDataLogTask extends ServiceClient.Task {
   private final ServiceClient owner;
   private final int code;
   private final String tag;
   private final Object value1;
   private final Object value2;
   private final Object value3;

   HealthDataLogTask(ServiceClient client, boolean flag, int level, String tag, Object value1, Object extra1, Object extra2) {
      // client.super(false) is the qualified superclass call for the inner Task class and binds
      // this task to client. The flag parameter is not passed on.
      client.super(false);
      this.owner = client;
      // level and extra arguments are fixed
      this.code = 5;
      this.tag = tag;
      this.value1 = value1;
      this.value2 = null;
      this.value3 = null;
   }

   @Override
   final void execute() throws RemoteException {
      // Every value, null ones included, is wrapped with ObjectWrapper before the call. A
      // RemoteException propagates to whoever runs the task.
      this.owner.service
         .logHealthData(this.code, this.tag, ObjectWrapper.wrap(this.value1), ObjectWrapper.wrap(this.value2), ObjectWrapper.wrap(this.value3));
   }
}
