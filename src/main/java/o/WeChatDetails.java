/*
 * Holds nine nullable strings of payment details and carries them through an Android Parcel.
 * writeToParcel and the nested Creator must process the fields in the same order. equals, hashCode
 * and toString each cover all nine fields, so any field added needs handling in all five places.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class WeChatDetails implements getDirectoryokio {
    private final String appId;
    private final String nonce;
    private final String packageValue;
    private final String partnerId;
    private final String prepayId;
    private final String sign;
    private final String statementDescriptor;
    private final String timestamp;
    private final String qrCodeUrl;

    public static final Parcelable.Creator<WeChatDetails> CREATOR = new Creator();

    /**
     * Stores each argument as given. No field is checked, and nulls are allowed.
     */
    public WeChatDetails(String statementDescriptor, String appId, String nonce, String packageValue, String partnerId, String prepayId, String sign, String timestamp, String qrCodeUrl) {
        this.statementDescriptor = statementDescriptor;
        this.appId = appId;
        this.nonce = nonce;
        this.packageValue = packageValue;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.sign = sign;
        this.timestamp = timestamp;
        this.qrCodeUrl = qrCodeUrl;
    }

    // Bit 0 of the mask defaults statementDescriptor, bit 8 defaults qrCodeUrl to null.
    public WeChatDetails(String statementDescriptor, String appId, String nonce, String packageValue, String partnerId, String prepayId, String sign, String timestamp, String qrCodeUrl, int mask, setProgressTintList marker) {
        // Every other field passes through whatever the mask holds. For example, mask 257 nulls
        // both statementDescriptor and qrCodeUrl, while mask 2 changes nothing.
        this((mask & 1) != 0 ? null : statementDescriptor, appId, nonce, packageValue, partnerId, prepayId, sign, timestamp, (mask & 256) != 0 ? null : qrCodeUrl);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        KotlinIntrinsics.values(parcel, "");
        // This order is the contract with createFromParcel: statementDescriptor first, qrCodeUrl
        // last. writeString accepts null, and readString returns it as null.
        parcel.writeString(this.statementDescriptor);
        parcel.writeString(this.appId);
        parcel.writeString(this.nonce);
        parcel.writeString(this.packageValue);
        parcel.writeString(this.partnerId);
        parcel.writeString(this.prepayId);
        parcel.writeString(this.sign);
        parcel.writeString(this.timestamp);
        parcel.writeString(this.qrCodeUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public String toString() {
        String statementDescriptor = this.statementDescriptor;
        String appId = this.appId;
        String nonce = this.nonce;
        String packageValue = this.packageValue;
        String partnerId = this.partnerId;
        String prepayId = this.prepayId;
        String sign = this.sign;
        String timestamp = this.timestamp;
        // Lists every field in constructor order, sign included.
        return "WeChat(statementDescriptor=" + statementDescriptor + ", appId=" + appId + ", nonce=" + nonce + ", packageValue=" + packageValue + ", partnerId=" + partnerId + ", prepayId=" + prepayId + ", sign=" + sign + ", timestamp=" + timestamp + ", qrCodeUrl=" + this.qrCodeUrl + ")";
    }

    @Override
    public int hashCode() {
        String statementDescriptor = this.statementDescriptor;
        // Folds the fields in constructor order with a multiplier of 31, counting null as 0. The
        // last field is added without a final multiply. For example, if all fields are null the
        // result is 0. If only qrCodeUrl is set, the result is its hashCode. Int overflow simply
        // wraps.
        int lastHash = 0;
        int result = (statementDescriptor == null ? 0 : statementDescriptor.hashCode()) * 31;
        String appId = this.appId;
        result = (result + (appId == null ? 0 : appId.hashCode())) * 31;
        String nonce = this.nonce;
        result = (result + (nonce == null ? 0 : nonce.hashCode())) * 31;
        String packageValue = this.packageValue;
        result = (result + (packageValue == null ? 0 : packageValue.hashCode())) * 31;
        String partnerId = this.partnerId;
        result = (result + (partnerId == null ? 0 : partnerId.hashCode())) * 31;
        String prepayId = this.prepayId;
        result = (result + (prepayId == null ? 0 : prepayId.hashCode())) * 31;
        String sign = this.sign;
        result = (result + (sign == null ? 0 : sign.hashCode())) * 31;
        String timestamp = this.timestamp;
        result = (result + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        String qrCodeUrl = this.qrCodeUrl;
        if (qrCodeUrl != null) {
            lastHash = qrCodeUrl.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeChatDetails)) {
            return false;
        }
        WeChatDetails other = (WeChatDetails) obj;
        // Compares the same nine fields that hashCode folds in, so objects this treats as equal
        // get equal hashes.
        if (!KotlinIntrinsics.values((Object) this.statementDescriptor, (Object) other.statementDescriptor) || !KotlinIntrinsics.values((Object) this.appId, (Object) other.appId) || !KotlinIntrinsics.values((Object) this.nonce, (Object) other.nonce) || !KotlinIntrinsics.values((Object) this.packageValue, (Object) other.packageValue) || !KotlinIntrinsics.values((Object) this.partnerId, (Object) other.partnerId) || !KotlinIntrinsics.values((Object) this.prepayId, (Object) other.prepayId) || !KotlinIntrinsics.values((Object) this.sign, (Object) other.sign) || !KotlinIntrinsics.values((Object) this.timestamp, (Object) other.timestamp) || !KotlinIntrinsics.values((Object) this.qrCodeUrl, (Object) other.qrCodeUrl)) {
            return false;
        }
        return true;
    }

    public static final class Creator implements Parcelable.Creator<WeChatDetails> {
        @Override
        public WeChatDetails createFromParcel(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            // Reads must follow the write order exactly. Reading one field out of place would
            // shift every later value into the wrong field.
            String statementDescriptor = parcel.readString();
            String appId = parcel.readString();
            String nonce = parcel.readString();
            String packageValue = parcel.readString();
            String partnerId = parcel.readString();
            String prepayId = parcel.readString();
            String sign = parcel.readString();
            String timestamp = parcel.readString();
            // qrCodeUrl is read as the last argument. Java evaluates arguments left to right, so
            // it is read after timestamp, matching the write order.
            return new WeChatDetails(statementDescriptor, appId, nonce, packageValue, partnerId, prepayId, sign, timestamp, parcel.readString());
        }

        @Override
        public WeChatDetails[] newArray(int i) {
            // The returned array has i slots, each null.
            return new WeChatDetails[i];
        }
    }
}
