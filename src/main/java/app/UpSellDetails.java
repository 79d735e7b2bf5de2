/*
 * Parcelable holder of a name, a GcNumber and a deprecated TimeInterval, written inside an object
 * header as fields 2, 3 and 5; CREATOR rebuilds instances from a parcel.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class UpSellDetails extends ParcelableBase {
    public static final Parcelable.Creator<UpSellDetails> CREATOR = new UpSellDetailsCreator();
    String name;
    GcNumber gcNumber;
    @Deprecated
    TimeInterval guestOrder;

    UpSellDetails() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        // The incoming flags i are passed through to each nested parcelable, both the GcNumber and
        // the TimeInterval.
        ParcelWriter.writeParcelable(parcel, 3, this.gcNumber, i, false);
        ParcelWriter.writeParcelable(parcel, 5, this.guestOrder, i, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    UpSellDetails(String name, GcNumber gcNumber, TimeInterval guestOrder) {
        this.name = name;
        this.gcNumber = gcNumber;
        this.guestOrder = guestOrder;
    }
}
