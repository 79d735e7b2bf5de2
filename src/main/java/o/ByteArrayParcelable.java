/*
 * Wraps a byte array so it can cross a Parcel: writeToParcel writes the array as field 1 between
 * the avF_ and avG_ calls, passing avF_'s result back to avG_.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Simple {@link Parcelable} to wrap an array of {@code byte} data.
 */
public final class ByteArrayParcelable extends getStoreMetaData {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new onClick();

    final byte[] data;

    /**
     * Stores the caller's array reference as is, so later writes to that array show up here.
     */
    public ByteArrayParcelable(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = setHoursOfOperation.avF_(out);
        setHoursOfOperation.avL_(out, 1, data, false);
        setHoursOfOperation.avG_(out, headerStart);
    }
}
