/*
 * Binder interface that returns an Account across process boundaries. The nested Stub registers a
 * fixed descriptor. asInterface gives back the local object or a proxy for a binder.
 * dispatchTransaction answers incoming calls by invoking getAccount on the implementation.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
	Account getAccount() throws RemoteException;

	abstract class Stub extends BinderStub implements AccountAccessor {
		public Stub() {
			super("com.google.android.gms.common.internal.IAccountAccessor");
		}

		public static AccountAccessor asInterface(IBinder binder) {
			// A null binder yields null rather than a proxy.
			if(binder == null) {
				return null;
			} else {
				IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
				return localInterface instanceof AccountAccessor ? (AccountAccessor)localInterface : new AccountAccessorProxy(binder);
			}
		}

		@Override
		public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Only transaction code 2 is served: the reply gets the no-exception marker first and
			// then the account, and any other code returns false as unhandled.
			if(code == 2) {
				Account account = this.getAccount();
				reply.writeNoException();
				ParcelHelper.writeParcelable(reply, account);
				return true;
			} else {
				return false;
			}
		}
	}
}
