/*
 * Immutable value holding a client secret and an id that can be passed through an Android Parcel.
 * writeToParcel writes clientSecret then id, and ParcelCreator reads two strings back in that same
 * order, so both sides must change together. equals, hashCode and toString are all based on the
 * two fields, either of which may be null.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class FinancialConnectionsSession implements ParcelableModel {

    public static final Parcelable.Creator<FinancialConnectionsSession> CREATOR = new ParcelCreator();

    private final String clientSecret;
    private final String id;

    public FinancialConnectionsSession(String clientSecret, String id) {
        this.clientSecret = clientSecret;
        this.id = id;
    }

    public final String getClientSecret() {
        return clientSecret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Checks.checkParameter(dest, "");
        dest.writeString(clientSecret);
        dest.writeString(id);
    }

    @Override
    public String toString() {
        return "FinancialConnectionsSession(clientSecret=" + clientSecret + ", id=" + id + ')';
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; for a null clientSecret and id "a" the result is 0 * 31 + 97 =
        // 97.
        int result = clientSecret == null ? 0 : clientSecret.hashCode();
        return (result * 31) + (id != null ? id.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinancialConnectionsSession)) {
            return false;
        }
        FinancialConnectionsSession financialConnectionsSession = (FinancialConnectionsSession) other;
        if (!Checks.areEqual((Object) clientSecret, (Object) financialConnectionsSession.clientSecret)) {
            return false;
        }
        if (!Checks.areEqual((Object) id, (Object) financialConnectionsSession.id)) {
            return false;
        }
        return true;
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public Object[] newArray(int size) {
            // The untyped Creator methods forward to the typed newSessionArray and readSession.
            return newSessionArray(size);
        }

        public final FinancialConnectionsSession[] newSessionArray(int size) {
            return new FinancialConnectionsSession[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readSession(parcel);
        }

        public final FinancialConnectionsSession readSession(Parcel parcel) {
            Checks.checkParameter(parcel, "");
            // The first readString is the client secret and the second the id, matching the write
            // order.
            return new FinancialConnectionsSession(parcel.readString(), parcel.readString());
        }

    }

}
