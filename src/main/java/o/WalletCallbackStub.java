/*
 * Binder stub for the wallet service callback interface: it attaches itself under that descriptor
 * and routes incoming transactions to handleTransaction, which subclasses override. Application
 * codes must carry the interface token, while higher codes go to Binder first.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class WalletCallbackStub extends Binder implements IInterface {
    // Subclasses handle their own transaction codes
    protected boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // The base version throws NullPointerException, so a subclass that does not override it
        // fails on every transaction.
        throw null;
    }

    protected WalletCallbackStub(String str) {
        attachInterface(this, "com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions handled by Binder itself
        if (i > 16777215) {
            // If Binder does not handle such a code, it still falls through to handleTransaction.
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Checks the descriptor the caller wrote at the start of the parcel before the
            // subclass reads its arguments.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2, i2);
    }
}
