/*
 * Binder stub for the map-ready callback: transaction code 1 reads a map delegate binder, turns it
 * into a GoogleMapDelegate and passes it to onMapReady.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMapReadyCallbackStub extends BinderStub implements MapReadyCallback
{
    public OnMapReadyCallbackStub()
    {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    // transaction 1 delivers the map delegate
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        GoogleMapDelegate delegate;
        if (code == 1)
        {
            IBinder binder = data.readStrongBinder();
            if (binder == null)
            {
                // A null binder reaches onMapReady as a null delegate.
                delegate = null;
            } else
            {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                // A delegate living in the same process is used directly; a remote one is wrapped
                // in GoogleMapDelegateProxy.
                if (localInterface instanceof GoogleMapDelegate)
                {
                    delegate = (GoogleMapDelegate)localInterface;
                } else
                {
                    delegate = new GoogleMapDelegateProxy(binder);
                }
            }
            onMapReady(delegate);
            reply.writeNoException();
            return true;
        } else
        {
            // Any other code is left unhandled by returning false.
            return false;
        }
    }
}
