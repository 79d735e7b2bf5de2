/*
 * Defines a Binder IPC contract with three calls: register a callback under a name and get an int
 * back, unregister a callback by an int, and broadcast an int with an array of names. On the
 * calling side, Proxy wraps an IBinder and writes the arguments into a Parcel, then transacts with
 * codes 1, 2 and 3. On the service side, Stub's onTransact reads the same fields in the same order
 * and passes them to the abstract methods. Both sides must keep that field order in step, and the
 * descriptor token guards against a mismatched interface.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
    /**
     * Replacing each '$' with '.' yields the dotted name. Proxy writes it as the interface token,
     * and Stub enforces it when a call arrives.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int i, String[] names) throws RemoteException;

    int register(InvalidationCallback callback, String name) throws RemoteException;

    void unregister(InvalidationCallback callback, int i) throws RemoteException;

    public static abstract class Stub extends Binder implements IMultiInstanceInvalidationService {
        static class Proxy implements IMultiInstanceInvalidationService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int register(InvalidationCallback callback, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first, because onTransact enforces it before it reads
                    // the callback and the name.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    data.writeString(name);
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the int
                    // result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregister(InvalidationCallback callback, int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    data.writeInt(i);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void broadcastInvalidation(int i, String[] names) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeStringArray(names);
                    // One-way call, no reply parcel
                    this.remote.transact(3, data, (Parcel) null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registers this object as the local implementation. In the same process, asInterface
            // then returns it directly instead of a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IMultiInstanceInvalidationService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder from another process has no matching local interface, so it is wrapped in a
            // Proxy whose calls go through transact.
            if (local == null || !(local instanceof IMultiInstanceInvalidationService)) {
                return new Proxy(binder);
            }
            return (IMultiInstanceInvalidationService) local;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String str = IMultiInstanceInvalidationService.DESCRIPTOR;
            // Call codes from 1 to 16777215 must carry the descriptor token, and codes outside
            // that range skip the check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(str);
            }
            // This code asks for the descriptor, and the reply carries it without anything else
            // being read from data.
            if (code == 1598968902) {
                reply.writeString(str);
                return true;
            } else if (code == 1) {
                int register = register(InvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                reply.writeInt(register);
                return true;
            } else if (code == 2) {
                unregister(InvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                return true;
            } else if (code != 3) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Code 3 writes nothing to reply, which matches the one-way transact that Proxy
                // uses for broadcastInvalidation.
                broadcastInvalidation(data.readInt(), data.createStringArray());
                return true;
            }
        }
    }
}
