/*
 * Immutable holder for a client secret, source id, publishable key and optional account id that
 * can travel between Android components as a Parcelable. writeToParcel writes the four strings in
 * a fixed order and IntentDataCreator.fromParcel reads them back in that same order, so the two
 * must change together. Equality and hashing cover all four fields. A shared empty instance with
 * blank strings and no account id is available both statically and through the Companion.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntentData implements Parcelable {
    public static final Parcelable.Creator<IntentData> CREATOR = (Parcelable.Creator) new IntentDataCreator();
    public static final Companion Companion = new Companion(null);
    /**
     * Shared instance with empty strings and a null account id; getEmpty and
     * Companion.getAccountlessEmpty both return this same object.
     */
    private static final IntentData EMPTY = new IntentData("", "", "", null);
    private final String accountId;
    private final String clientSecret;
    private final String publishableKey;
    private final String sourceId;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final IntentData getEmpty() {
        return EMPTY;
    }

    /**
     * The first three values go through checkNotNull; accountId alone may be null, and equals,
     * hashCode and the parcel round trip all handle that case.
     */
    public IntentData(String clientSecret, String sourceId, String publishableKey, String accountId) {
        Checks.checkNotNull(clientSecret, "");
        Checks.checkNotNull(sourceId, "");
        Checks.checkNotNull(publishableKey, "");
        this.clientSecret = clientSecret;
        this.sourceId = sourceId;
        this.publishableKey = publishableKey;
        this.accountId = accountId;
    }

    public final String getClientSecret() {
        return this.clientSecret;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    public final String getPublishableKey() {
        return this.publishableKey;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNull(parcel, "");
        parcel.writeString(this.clientSecret);
        parcel.writeString(this.sourceId);
        parcel.writeString(this.publishableKey);
        parcel.writeString(this.accountId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IntentData(clientSecret=");
        sb.append(this.clientSecret);
        sb.append(", sourceId=");
        sb.append(this.sourceId);
        sb.append(", publishableKey=");
        sb.append(this.publishableKey);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running total, which is then multiplied by 31, and a
        // null accountId adds 0; for example, hashes of 1, 2 and 3 with a null account give
        // ((1*31+2)*31+3)*31 = 31806.
        int hashCode = ((((this.clientSecret.hashCode() * 31) + this.sourceId.hashCode()) * 31) + this.publishableKey.hashCode()) * 31;
        String str = this.accountId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntentData)) {
            return false;
        }
        IntentData command = (IntentData) obj;
        if (!Checks.areEqual((Object) this.clientSecret, (Object) command.clientSecret)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.sourceId, (Object) command.sourceId)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.publishableKey, (Object) command.publishableKey)) {
            return false;
        }
        return Checks.areEqual((Object) this.accountId, (Object) command.accountId);
    }

    public static final class Companion {
        private Companion() {
        }

        public final IntentData getAccountlessEmpty() {
            return IntentData.getEmpty();
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public static final class IntentDataCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return newArrayInstance(i);
        }

        /**
         * Reads the strings in the order writeToParcel wrote them; a null read for any of the
         * first three reaches the constructor's checkNotNull calls, while a null fourth string
         * restores a null accountId.
         */
        public final IntentData fromParcel(Parcel parcel) {
            Checks.checkNotNull(parcel, "");
            return new IntentData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final IntentData[] newArrayInstance(int i) {
            return new IntentData[i];
        }
    }
}
