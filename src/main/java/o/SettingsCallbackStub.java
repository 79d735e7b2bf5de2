/*
 * Abstract binder stub registered under the ISettingsCallbacks descriptor through
 * LocationBinderStub. Its transaction handler reads one parcelable result and passes it to create.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class SettingsCallbackStub extends LocationBinderStub implements SettingsCallbacks {
    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    // Transaction code 1 delivers the settings result.
    @Override
    protected final boolean aAg_(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            access3402 result = (access3402) getFormattedPrice.axS_(data, access3402.CREATOR);
            getFormattedPrice.axT_(data);
            create(result);
            return true;
        }
        // Any other code returns false, which leaves that transaction unhandled by this stub.
        return false;
    }
}
