/*
 * Pairs an integer code with a message string and writes both to a Parcel, with CREATOR for the
 * reverse path. Equality needs the same code and messages that setKind.invoke matches, while the
 * hash is the code alone.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientIdentity extends getStoreMetaData {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new getButtonMetaDataKeyValueModelArrayList();
    public final int code;
    public final String message;

    public ClientIdentity(int i, String str) {
        this.code = i;
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity other = (ClientIdentity) obj;
        return other.code == this.code && setKind.invoke(other.message, this.message);
    }

    @Override
    public final String toString() {
        return this.code + ":" + this.message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value avF_ returns is handed to avG_ only after both fields are written, so every
        // field write must stay between those two calls; code goes under id 1 and message under id
        // 2.
        int avF_ = setHoursOfOperation.avF_(parcel);
        setHoursOfOperation.avR_(parcel, 1, this.code);
        setHoursOfOperation.avZ_(parcel, 2, this.message, false);
        setHoursOfOperation.avG_(parcel, avF_);
    }

    @Override
    public final int hashCode() {
        return this.code;
    }
}
