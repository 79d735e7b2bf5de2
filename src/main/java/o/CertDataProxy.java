/*
 * Client-side binder proxy for the ICertData interface: each getter sends the parcel from
 * obtainParcel under a fixed transaction code through the inherited transact, reads one value from
 * the reply and then recycles the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends RemoteProxy implements CertData {
   CertDataProxy(IBinder binder) {
      super(binder, "com.google.android.gms.common.internal.ICertData");
   }

   @Override
   public final int getVersion() throws RemoteException {
      Parcel reply = this.transact(2, this.obtainParcel());
      int value = reply.readInt();
      reply.recycle();
      return value;
   }

   @Override
   public final IObjectWrapper getWrapper() throws RemoteException {
      // Code 1 answers with a strong binder, which is wrapped here as an IObjectWrapper.
      Parcel reply = this.transact(1, this.obtainParcel());
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }
}
