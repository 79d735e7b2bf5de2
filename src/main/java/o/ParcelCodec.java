/*
 * Static helpers for Parcel data that write a boolean or the presence of an object as an int flag:
 * 0 for false or null, and 1 otherwise. A Parcel is read by position, so the readers must take
 * fields in the same order the writers put them in.
 */
package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class ParcelCodec {
    private static final ClassLoader classLoader = ParcelCodec.class.getClassLoader();

    private ParcelCodec() {
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, so both 1 and 5 give true.
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean z) {
        parcel.writeInt(z ? 1 : 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A 0 flag means null and nothing else follows; otherwise the creator reads the object
        // body that writeParcelable wrote after its 1.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            // A null interface is written as a null binder, so the reading side gets null back.
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }

    public static HashMap readMap(Parcel parcel) {
        // The map's values are read with the class loader that loaded ParcelCodec, which is used
        // to resolve custom value types.
        return parcel.readHashMap(classLoader);
    }
}
