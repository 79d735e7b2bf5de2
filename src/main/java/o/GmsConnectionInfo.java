/*
 * Parcelable holder of a bundle, a typed array, an int and a nested parcelable, written into a
 * Parcel as numbered fields 1 to 4 inside one object header.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class GmsConnectionInfo extends getStoreMetaData {
    public static final Parcelable.Creator<GmsConnectionInfo> CREATOR = new setMerchantId();
    Bundle extras;
    getLast_name details;
    int flags;
    deleteAllIdenties[] items;

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The header position returned here must be handed to finishObjectHeader after the last
        // field, so every field write has to stay between these two calls.
        int header = setHoursOfOperation.beginObjectHeader(parcel);
        setHoursOfOperation.writeBundle(parcel, 1, this.extras, false);
        setHoursOfOperation.writeTypedArray(parcel, 2, this.items, parcelFlags, false);
        setHoursOfOperation.writeInt(parcel, 3, this.flags);
        setHoursOfOperation.writeParcelable(parcel, 4, this.details, parcelFlags, false);
        setHoursOfOperation.finishObjectHeader(parcel, header);
    }

    /**
     * Leaves every field at its default (null or 0) for code that fills them afterwards.
     */
    public GmsConnectionInfo() {
    }

    GmsConnectionInfo(Bundle extras, deleteAllIdenties[] items, int flags, getLast_name details) {
        this.extras = extras;
        this.items = items;
        this.flags = flags;
        this.details = details;
    }
}
