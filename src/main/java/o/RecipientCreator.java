/*
 * Rebuilds a Recipient from a parcel by reading field headers up to the object's end, keeping the
 * bundle from field 2 and skipping all others.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RecipientCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Recipient[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;

        // If field 2 is absent, the Recipient gets a null bundle. If it appears twice, the last
        // one wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) != 2) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = ParcelReader.createBundle(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Recipient(bundle);
    }
}
