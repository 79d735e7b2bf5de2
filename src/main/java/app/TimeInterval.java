/*
 * Parcelable pair of long start and end values, written inside an object header as field 2 and
 * field 3; CREATOR rebuilds instances from a parcel.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeInterval extends ParcelableBase {
    public static final Parcelable.Creator<TimeInterval> CREATOR = new TimeIntervalCreator();
    long startValue;
    long endValue;

    TimeInterval() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The header position is kept so finishObjectHeader can close the object after both fields
        // are written.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 2, this.startValue);
        ParcelWriter.writeLong(parcel, 3, this.endValue);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public TimeInterval(long startValue, long endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
