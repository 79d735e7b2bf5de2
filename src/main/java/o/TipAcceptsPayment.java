/*
 * Immutable holder of a name, a type and two ints. It writes itself to a Parcel as a header-framed
 * record and uses setTimeWanted as its Parcelable creator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class TipAcceptsPayment extends getStoreMetaData {
    public static final Parcelable.Creator<TipAcceptsPayment> CREATOR = new setTimeWanted();
    final String name;
    final int tag;
    final String type;
    final int code;

    /**
     * Argument order is name, type, tag, code, which differs from the field order, so callers must
     * pass tag before code.
     */
    public TipAcceptsPayment(String name, String type, int tag, int code) {
        this.name = name;
        this.type = type;
        this.tag = tag;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written with ids 2 to 5 between the header calls. The position from
        // beginObjectHeader is handed back to finishObjectHeader once all fields are written.
        int headerPosition = setHoursOfOperation.beginObjectHeader(parcel);
        setHoursOfOperation.writeString(parcel, 2, this.name, false);
        setHoursOfOperation.writeString(parcel, 3, this.type, false);
        setHoursOfOperation.writeInt(parcel, 4, this.tag);
        setHoursOfOperation.writeInt(parcel, 5, this.code);
        setHoursOfOperation.finishObjectHeader(parcel, headerPosition);
    }
}
