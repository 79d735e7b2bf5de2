/*
 * Carries a registration request across process boundaries as a Parcelable holding a version, two
 * binders, an optional PendingIntent and two strings. The factory methods set version 2 for client
 * callbacks and 1 for service callbacks. They take the listener's binder when a listener is given,
 * and they pass null for the intent and the account name. writeToParcel emits the fields under ids
 * 1 to 6 inside one header block, so a reader keyed on those ids can restore them.
 */
package o;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class RegistrationRequest extends BaseParcelable {
    public static final Parcelable.Creator<RegistrationRequest> CREATOR = new RegistrationRequestCreator();
    private final int version;
    private final IBinder callback;
    private final IBinder binder;
    private final PendingIntent pendingIntent;
    private final String accountName;
    private final String callingPackage;

    RegistrationRequest(int version, IBinder callback, IBinder binder, PendingIntent pendingIntent, String accountName, String callingPackage) {
        super();
        this.version = version;
        this.callback = callback;
        this.binder = binder;
        this.pendingIntent = pendingIntent;
        // The parameter is overwritten rather than the field, so the final field is still assigned
        // exactly once.
        int sdkInt = Build.VERSION.SDK_INT;
        // the name is not kept from API level 30 on
        if(sdkInt >= 30) {
            accountName = null;
        }

        this.accountName = accountName;
        this.callingPackage = callingPackage;
    }

    public static RegistrationRequest ofClient(IInterface listener, ClientCallback clientCallback, String name, String callingPackage) {
        // A null listener yields a null callback binder instead of an exception.
        IBinder owner = listener == null ? null : listener.asBinder();
        // The callback object itself is cast to IBinder, so it has to implement IBinder or the
        // cast fails at run time.
        return new RegistrationRequest(2, ((IBinder) owner), (IBinder) clientCallback, null, null, callingPackage);
    }

    public static RegistrationRequest ofService(IInterface listener, ServiceCallback serviceCallback, String name, String callingPackage) {
        IBinder owner = listener == null ? null : listener.asBinder();
        return new RegistrationRequest(1, ((IBinder) owner), (IBinder) serviceCallback, null, null, callingPackage);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a position that finishHeader later uses to close the block; every
        // field write in between is keyed by its id.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeBinder(parcel, 2, this.callback, false);
        ParcelWriter.writeBinder(parcel, 3, this.binder, false);
        ParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, flags, false);
        ParcelWriter.writeString(parcel, 5, this.accountName, false);
        ParcelWriter.writeString(parcel, 6, this.callingPackage, false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
