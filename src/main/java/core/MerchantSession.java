package core;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

// Stores and reads messages, check-in codes and fingerprints through a MessageStore, and orders
// check-in codes by closing time.
public class MerchantSession implements MessagingApi, Parcelable {

    private final String url;
    private final String merchantId;
    private final String clientId;
    private final String clientSecret;
    private final String version;
    private final String scope;

    /**
     * Static, so one value is shared by every session in the process.
     */
    private static long lastSyncTime = 0;

    // Call counters shared by the whole class; their parity picks the registration flag.
    private static int flowCounter;
    private static int flowCounterNext;

    private boolean isNotRegistered;

    private Serializable tokenInfo;

    public MerchantSession(String merchantId, String url, String version, String clientId,
                           String clientSecret, String scope) {
        this.merchantId = merchantId;
        this.url = url;
        this.version = version;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.scope = scope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isNotRegistered ? 1 : 0));
        dest.writeString(merchantId);
        dest.writeString(url);
        dest.writeString(version);
        dest.writeString(clientId);
        dest.writeString(clientSecret);
        dest.writeString(scope);
    }

    // The other members of this class are in com.jalvivio.client.android.api.JalvivioAPI, the
    // class they are part of; this registration form has no caller yet (its doRegister takes one
    // argument more than JalvivioAPI's).

    @Override
    public String createAndRegister(Context context, RegistrationConfig registrationConfig,
                                    DeviceIdentifier deviceId, List<String> senderIds,
                                    String tags, boolean isIAlert)
            throws IOException, RegistrationException, StorageException, ServerException, NetworkException {
        // Adding 31 flips parity, so the flag passed on is true exactly when flowCounter is even.
        // With flowCounter 0 the counter is 31, flowCounterNext becomes 31 and the flag is true.
        int counter = flowCounter + 31;
        // Only flowCounterNext is assigned here. flowCounter keeps its value in this method, so
        // repeated calls give the same flag.
        flowCounterNext = counter % 128;
        return doRegister(context, counter % 2 != 0, registrationConfig, deviceId, senderIds, tags, isIAlert);
    }
}
