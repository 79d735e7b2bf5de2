/*
 * Holds the five string values of a 3-D Secure challenge and lets Android pass them between
 * components as a Parcelable. The Creator rebuilds an instance by reading five strings in the same
 * order that writeToParcel writes them. Any field may be null. The no-argument constructor yields
 * an instance with every field null. equals and hashCode compare all five fields by value, so two
 * instances with the same strings are interchangeable as map keys.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChallengeParameters implements Parcelable {
    /**
     * Android looks up this static field by name to unparcel instances. It must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<ChallengeParameters> CREATOR = (Parcelable.Creator) new Creator();
    private String acsRefNumber;
    private String acsSignedContent;
    private String acsTransactionId;
    private String threeDSRequestorAppURL;
    private String threeDsServerTransactionId;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object[] newArray(int i) {
            return newTypedArray(i);
        }

        public final ChallengeParameters[] newTypedArray(int i) {
            return new ChallengeParameters[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        /**
         * Reads exactly five strings in the order server transaction id, ACS transaction id,
         * reference number, signed content, app URL. This order must match writeToParcel, or the
         * values land in the wrong fields.
         */
        public final ChallengeParameters fromParcel(Parcel parcel) {
            RuntimeChecks.checkNotNullParameter((Object) parcel, "");
            return new ChallengeParameters(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores each argument as given, with no null or format checks.
     */
    public ChallengeParameters(String threeDsServerTransactionId, String acsTransactionId, String acsRefNumber, String acsSignedContent, String threeDSRequestorAppURL) {
        this.threeDsServerTransactionId = threeDsServerTransactionId;
        this.acsTransactionId = acsTransactionId;
        this.acsRefNumber = acsRefNumber;
        this.acsSignedContent = acsSignedContent;
        this.threeDSRequestorAppURL = threeDSRequestorAppURL;
    }

    public final String getThreeDsServerTransactionId() {
        return this.threeDsServerTransactionId;
    }

    public final String getAcsTransactionId() {
        return this.acsTransactionId;
    }

    public final String getAcsSignedContent() {
        return this.acsSignedContent;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public ChallengeParameters(String threeDsServerTransactionId, String acsTransactionId, String acsRefNumber, String acsSignedContent, String threeDSRequestorAppURL, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : threeDsServerTransactionId, (mask & 2) != 0 ? null : acsTransactionId, (mask & 4) != 0 ? null : acsRefNumber, (mask & 8) != 0 ? null : acsSignedContent, (mask & 16) != 0 ? null : threeDSRequestorAppURL);
    }

    /**
     * Mask 31 is binary 11111, so all five bits are set and every field becomes null, whatever
     * arguments are passed.
     */
    public ChallengeParameters() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the fields in the fixed order that fromParcel reads back. Adding, removing or
        // reordering a field means changing both methods together.
        RuntimeChecks.checkNotNullParameter((Object) parcel, "");
        parcel.writeString(this.threeDsServerTransactionId);
        parcel.writeString(this.acsTransactionId);
        parcel.writeString(this.acsRefNumber);
        parcel.writeString(this.acsSignedContent);
        parcel.writeString(this.threeDSRequestorAppURL);
    }

    @Override
    public final String toString() {
        String serverTransactionId = this.threeDsServerTransactionId;
        String transactionId = this.acsTransactionId;
        String refNumber = this.acsRefNumber;
        String signedContent = this.acsSignedContent;
        String appUrl = this.threeDSRequestorAppURL;
        StringBuilder sb = new StringBuilder();
        sb.append("ChallengeParameters(threeDsServerTransactionId=").append(serverTransactionId).append(", acsTransactionId=").append(transactionId).append(", acsRefNumber=").append(refNumber);
        sb.append(", acsSignedContent=").append(signedContent).append(", threeDSRequestorAppURL=").append(appUrl).append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        String serverTransactionId = this.threeDsServerTransactionId;
        int appUrlHash = 0;
        // A null field contributes 0, so an instance with all fields null hashes to 0.
        int serverTransactionHash = serverTransactionId == null ? 0 : serverTransactionId.hashCode();
        String transactionId = this.acsTransactionId;
        int transactionHash = transactionId == null ? 0 : transactionId.hashCode();
        String refNumber = this.acsRefNumber;
        int refNumberHash = refNumber == null ? 0 : refNumber.hashCode();
        String signedContent = this.acsSignedContent;
        int signedContentHash = signedContent == null ? 0 : signedContent.hashCode();
        String appUrl = this.threeDSRequestorAppURL;
        if (appUrl != null) {
            appUrlHash = appUrl.hashCode();
        }
        // Folds the five field hashes with multiplier 31, matching the order used in equals. For
        // example, if only acsSignedContent is non-null with hash h, the result is h*31, because
        // the app URL term is 0 and the earlier terms are all 0. Integer overflow wraps silently,
        // as usual for hash codes.
        return (((((((serverTransactionHash * 31) + transactionHash) * 31) + refNumberHash) * 31) + signedContentHash) * 31) + appUrlHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared null-aware, one by one in declaration order, and the first mismatch
        // returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeParameters)) {
            return false;
        }
        ChallengeParameters challengeParameters = (ChallengeParameters) obj;
        if (!RuntimeChecks.areEqual((Object) this.threeDsServerTransactionId, (Object) challengeParameters.threeDsServerTransactionId)) {
            return false;
        }
        if (!RuntimeChecks.areEqual((Object) this.acsTransactionId, (Object) challengeParameters.acsTransactionId)) {
            return false;
        }
        if (!RuntimeChecks.areEqual((Object) this.acsRefNumber, (Object) challengeParameters.acsRefNumber)) {
            return false;
        }
        if (!RuntimeChecks.areEqual((Object) this.acsSignedContent, (Object) challengeParameters.acsSignedContent)) {
            return false;
        }
        return RuntimeChecks.areEqual((Object) this.threeDSRequestorAppURL, (Object) challengeParameters.threeDSRequestorAppURL);
    }
}
