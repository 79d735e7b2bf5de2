/*
 * Carries a required client secret and an optional starting-after account id, turns them into
 * request parameters with toMap, and moves them across Android parcels. writeToParcel and
 * ParcelCreator.fromParcel write and read the two strings in the same order, so changing one order
 * without the other swaps the fields. equals and hashCode compare both fields, and a null cursor
 * counts as an ordinary value.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class GetFinancialConnectionsAccountsParams implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<GetFinancialConnectionsAccountsParams> CREATOR = new ParcelCreator();
    private static final Companion Companion = new Companion((ConstructorMarker) null);
    private final String clientSecret;
    private final String startingAfterAccountId;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator<GetFinancialConnectionsAccountsParams> {
        @Override
        public GetFinancialConnectionsAccountsParams createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        /**
         * Reads the client secret first and the cursor second, matching writeToParcel; a null
         * secret read back is passed to the constructor's null check.
         */
        public final GetFinancialConnectionsAccountsParams fromParcel(Parcel parcel) {
            Checks.checkNotNull(parcel, "");
            return new GetFinancialConnectionsAccountsParams(parcel.readString(), parcel.readString());
        }

        @Override
        public GetFinancialConnectionsAccountsParams[] newArray(int i) {
            return newTypedArray(i);
        }

        public final GetFinancialConnectionsAccountsParams[] newTypedArray(int i) {
            return new GetFinancialConnectionsAccountsParams[i];
        }
    }

    /**
     * str2 may be null, meaning no starting-after cursor is set.
     */
    public GetFinancialConnectionsAccountsParams(String str, String str2) {
        Checks.checkNotNull(str, "");
        this.clientSecret = str;
        this.startingAfterAccountId = str2;
    }

    // Entries with a null value are left out of the map.
    public final Map<String, Object> toMap() {
        // Example: a secret of "cs" with a null cursor gives {client_secret=cs}, and a cursor of
        // "a1" gives {client_secret=cs, starting_after=a1}.
        Iterable pairs = (Iterable) ListHelpers.listOf(new KeyValue[]{KeyValues.of("client_secret", this.clientSecret), KeyValues.of("starting_after", this.startingAfterAccountId)});
        Map result = MapHelpers.empty();
        for (KeyValue entry : (Iterable<KeyValue>) pairs) {
            String key = (String) entry.component1();
            String str = (String) entry.component2();
            // A present value becomes a one-entry map and a null value becomes an empty map, so
            // plus only adds keys that have values.
            Map data = str != null ? MapHelpers.singleton(KeyValues.of(key, str)) : null;
            if (data == null) {
                data = MapHelpers.empty();
            }
            result = MapHelpers.plus(result, data);
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNull(parcel, "");
        parcel.writeString(this.clientSecret);
        parcel.writeString(this.startingAfterAccountId);
    }

    @Override
    public String toString() {
        return "GetFinancialConnectionsAcccountsParams(clientSecret=" + this.clientSecret + ", startingAfterAccountId=" + this.startingAfterAccountId + ")";
    }

    @Override
    public int hashCode() {
        // This combines the two fields with the usual multiplier of 31, and a null cursor
        // contributes 0, so (s, null) hashes to s.hashCode() * 31.
        int hashCode = this.clientSecret.hashCode() * 31;
        String str = this.startingAfterAccountId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetFinancialConnectionsAccountsParams)) {
            return false;
        }
        GetFinancialConnectionsAccountsParams other = (GetFinancialConnectionsAccountsParams) obj;
        if (!Checks.areEqual((Object) this.clientSecret, (Object) other.clientSecret)) {
            return false;
        }
        // areEqual compares the possibly null cursors, so two instances without a cursor are equal
        // when their secrets match.
        return Checks.areEqual((Object) this.startingAfterAccountId, (Object) other.startingAfterAccountId);
    }

    static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
