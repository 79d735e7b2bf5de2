/*
 * Holds a byte array and writes it into a Parcel as a safe-parcelable object whose single field,
 * id 2, carries the bytes; the no-argument constructor supplies an empty array.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytesParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BytesParcelable> CREATOR = new BytesParcelableCreator();

    final byte[] bytes;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 2, bytes, false);
        SafeParcelWriter.finishObjectHeader(parcel, startHeader);
    }

    BytesParcelable() {
        this(new byte[0]);
    }

    public BytesParcelable(byte[] bytes) {
        this.bytes = bytes;
    }
}
