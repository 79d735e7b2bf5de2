/*
 * Holds three identifier strings and a creation time in milliseconds, and exposes them as a string
 * map, a JSON object or Parcel data. toMap leaves the timestamp out, but toJson and the parcel
 * format include it. isExpired compares a clock value supplied by the caller with the stored
 * timestamp. Equality and hashing cover all four fields, and FraudDataCreator rebuilds an instance
 * from the parcel layout that writeToParcel produces.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class FraudDetectionData implements ParcelableModel {
    public static final Companion Companion = new Companion(null);
    public static final Creator<FraudDetectionData> CREATOR = new FraudDataCreator();
    /**
     * Thirty minutes is 1,800,000 ms. isExpired uses a strict comparison, so an age of exactly
     * this value does not count as expired yet.
     */
    private static final long MAX_AGE_MILLIS = TimeUnit.MINUTES.toMillis(30);
    private final String guid;
    private final String muid;
    private final String sid;
    private final long timestamp;

    public FraudDetectionData(String guid, String muid, String sid, long timestamp) {
        Checks.notNullParameter(guid, "");
        Checks.notNullParameter(muid, "");
        Checks.notNullParameter(sid, "");
        this.guid = guid;
        this.muid = muid;
        this.sid = sid;
        this.timestamp = timestamp;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final String getMuid() {
        return this.muid;
    }

    public final String getSid() {
        return this.sid;
    }

    public final Map<String, String> toMap() {
        // The timestamp is left out here, unlike in toJson and the parcel. Two instances that
        // differ only in time therefore give equal maps.
        return MapBuilders.mapOf(Pairs.of("guid", this.guid), Pairs.of("muid", this.muid), Pairs.of("sid", this.sid));
    }

    public final JSONObject toJson() {
        try {
            // JSONObject.put declares the checked JSONException. The catch rethrows it unwrapped
            // and unchecked, so toJson needs no throws clause.
            JSONObject json = new JSONObject().put("guid", this.guid).put("muid", this.muid).put("sid", this.sid).put("timestamp", this.timestamp);
            Checks.notNullValue(json, "");
            return json;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Data older than 30 minutes counts as expired.
    public final boolean isExpired(long now) {
        // now must use the same clock and units as timestamp. For example, a timestamp of
        // 1,000,000 and a now of 2,800,001 give an age of 1,800,001, which is just past the limit.
        // A now earlier than the timestamp gives a negative age, which is never expired.
        return now - this.timestamp > MAX_AGE_MILLIS;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Checks.notNullParameter(parcel, "");
        // The write order must match createFromParcel: guid, muid and sid as strings, then the
        // timestamp as a long.
        parcel.writeString(this.guid);
        parcel.writeString(this.muid);
        parcel.writeString(this.sid);
        parcel.writeLong(this.timestamp);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FraudDetectionData(guid=");
        stringBuilder.append(this.guid);
        stringBuilder.append(", muid=");
        stringBuilder.append(this.muid);
        stringBuilder.append(", sid=");
        stringBuilder.append(this.sid);
        stringBuilder.append(", timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination over the same four fields that equals compares,
        // so equal instances hash alike.
        return (((((this.guid.hashCode() * 31) + this.muid.hashCode()) * 31) + this.sid.hashCode()) * 31) + Long.hashCode(this.timestamp);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FraudDetectionData)) {
            return false;
        }
        FraudDetectionData fraudDetectionData = (FraudDetectionData) obj;
        if (!Checks.areEqual((Object) this.guid, (Object) fraudDetectionData.guid)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.muid, (Object) fraudDetectionData.muid)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.sid, (Object) fraudDetectionData.sid)) {
            return false;
        }
        if (this.timestamp != fraudDetectionData.timestamp) {
            return false;
        }
        return true;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The cast to the inferred type T lets a checked throwable escape without being wrapped.
        // The RuntimeException return type only lets callers write throw; the method never returns
        // normally.
        throw (T) e;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public static final class FraudDataCreator implements Parcelable.Creator<FraudDetectionData> {
        @Override
        public FraudDetectionData createFromParcel(Parcel parcel) {
            Checks.notNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the three reads fill guid, muid and sid
            // in the order writeToParcel wrote them.
            return new FraudDetectionData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong());
        }

        @Override
        public FraudDetectionData[] newArray(int i) {
            return new FraudDetectionData[i];
        }
    }
}
