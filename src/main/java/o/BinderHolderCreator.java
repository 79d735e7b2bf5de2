/*
 * Rebuilds a BinderHolder from a parcel by reading a single strong binder reference, and allocates
 * BinderHolder arrays for the parcel framework.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class BinderHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new BinderHolder[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BinderHolder(parcel.readStrongBinder());
    }
}
