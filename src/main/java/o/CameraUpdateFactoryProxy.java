/*
 * A client-side Binder proxy for the remote interface named in the constructor. Each method gets a
 * request parcel from ayo_, writes its arguments, and sends it through ayn_ with its own code (7,
 * 9 or 11). It then reads a strong binder from the reply, wraps it as an IObjectWrapper, and
 * recycles the reply before returning the wrapper.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy extends getNumberOfPumps implements updateFireBaseToken {
  CameraUpdateFactoryProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
  }
  
  public final IObjectWrapper invoke(CameraPosition position) throws RemoteException {
    Parcel parcel = ayo_();
    // Arguments go in the order the remote side reads them, so moving one write shifts every later
    // field.
    getStoreId.ayt_(parcel, position);
    // From here on, parcel refers to the reply returned by ayn_, so the recycle below releases the
    // reply.
    parcel = ayn_(7, parcel);
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return wrapper;
  }
  
  public final IObjectWrapper invokeSuspend(LatLng latLng, float floatValue) throws RemoteException {
    Parcel parcel = ayo_();
    getStoreId.ayt_(parcel, latLng);
    parcel.writeFloat(floatValue);
    parcel = ayn_(9, parcel);
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return wrapper;
  }
  
  public final IObjectWrapper values(LatLngBounds bounds, int first, int second, int third) throws RemoteException {
    Parcel parcel = ayo_();
    getStoreId.ayt_(parcel, bounds);
    parcel.writeInt(first);
    parcel.writeInt(second);
    parcel.writeInt(third);
    parcel = ayn_(11, parcel);
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return wrapper;
  }
}
