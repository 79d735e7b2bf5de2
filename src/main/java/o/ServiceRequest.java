/*
 * Carries the fields of a service request and writes them to a Parcel through
 * ServiceRequestCreator, which also backs CREATOR. The constructor puts empty values in place of
 * null arrays and a null extras bundle, so readers can loop over them without null checks. It also
 * uses versionCode to decide what the binder means: below 2 the binder is turned into the account,
 * and from 2 on it is kept as the callback next to the given account.
 */
package o;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;

public class ServiceRequest extends ParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();

    final int versionCode;
    final int minApiVersion;
    int flags;
    String packageName;
    Account account;
    IBinder callback;
    Scope[] scopes;
    Bundle extras;
    FeatureInfo[] features;
    FeatureInfo[] optionalFeatures;
    boolean useExtras;
    int mode;
    boolean trusted;
    private String sessionId;

    /**
     * Shared zero-length defaults that the constructor uses instead of null arrays.
     */
    static final Scope[] EMPTY_SCOPES = new Scope[0];
    static final FeatureInfo[] EMPTY_FEATURES = new FeatureInfo[0];

    ServiceRequest(
        int versionCode,
        int androidVersionCode,
        int flags,
        String packageName,
        IBinder callback,
        Scope[] scopes,
        Bundle extras,
        Account account,
        FeatureInfo[] features,
        FeatureInfo[] optionalFeatures,
        boolean useExtras,
        int mode,
        boolean trusted,
        String sessionId
    ) {
        this.scopes = scopes == null ? EMPTY_SCOPES : scopes;
        this.extras = extras == null ? new Bundle() : extras;
        this.features = features == null ? EMPTY_FEATURES : features;
        this.optionalFeatures = optionalFeatures == null ? EMPTY_FEATURES : optionalFeatures;

        this.versionCode = versionCode;
        // The parameter named androidVersionCode is stored under this field name.
        this.minApiVersion = androidVersionCode;
        this.flags = flags;

        // An equal name is replaced by the literal constant, so the stored reference is the
        // literal's, and its value stays the same.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        }
        else {
            this.packageName = packageName;
        }

        // Before version 2 the binder carries the account accessor instead of a separate account.
        if (versionCode < 2) {
            // On this path callback stays null, and account comes from the binder, or is null when
            // no binder is given.
            this.account = callback != null ? AccountAccessor.wrap(IAccountAccessor.Stub.asInterface(callback)) : null;
        }
        else {
            this.callback = callback;
            this.account = account;
        }
        this.useExtras = useExtras;
        this.mode = mode;
        this.trusted = trusted;
        this.sessionId = sessionId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ServiceRequestCreator.writeToParcel(this, dest, flags);
    }

    public final String getSessionId() {
        return this.sessionId;
    }
}
