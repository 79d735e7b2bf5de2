/*
 * A Parcelable value holding a verification object, two flags, an id array, a count and an extras
 * array, all set once in the constructor and read through getters. writeToParcel writes them as
 * numbered fields between a header start and finish, and the static CREATOR builds instances from
 * a parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ValueParcel
extends ParcelableBase {
    private final boolean active;
    public static final Parcelable.Creator<ValueParcel> CREATOR = new VerificationCreator();
    private final int count;
    private final VerificationValue verification;
    private final int[] extras;
    private final int[] ids;
    private final boolean enabled;

    public final VerificationValue getVerification() {
        return this.verification;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isActive() {
        return this.active;
    }

    public int[] getExtras() {
        return this.extras;
    }

    public int[] getIds() {
        return this.ids;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Both arrays are kept as passed, not copied, so the getters return the same arrays the caller
     * supplied.
     */
    public ValueParcel(VerificationValue verificationValue, boolean active, boolean enabled, int[] ids, int count, int[] extras) {
        this.verification = verificationValue;
        this.active = active;
        this.enabled = enabled;
        this.ids = ids;
        this.count = count;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position from beginHeader must be handed to finishHeader after every field has been
        // written.
        int header = ParcelWriter.beginHeader(parcel);
        // The numbers 1 to 6 tag each value in the written layout, so renumbering or reordering
        // changes what a reader sees.
        ParcelWriter.writeParcelable(parcel, 1, this.getVerification(), flags, false);
        ParcelWriter.writeBoolean(parcel, 2, this.isActive());
        ParcelWriter.writeBoolean(parcel, 3, this.isEnabled());
        ParcelWriter.writeIntArray(parcel, 4, this.getIds(), false);
        ParcelWriter.writeInt(parcel, 5, this.getCount());
        ParcelWriter.writeIntArray(parcel, 6, this.getExtras(), false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
