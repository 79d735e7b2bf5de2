/*
 * Parcelable record with a version, id, name and CommonWalletObject, written as fields 1 to 4
 * inside an object header. For versions below 3, the constructor builds the wallet object from the
 * unique id and ignores the wallet argument.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class WalletObjectParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<WalletObjectParcel> CREATOR = new WalletObjectParcelCreator();
    private final int version;
    String id;
    String name;
    CommonWalletObject walletObject;

    /**
     * Sets version 3 and leaves every other field null.
     */
    WalletObjectParcel() {
        this.version = 3;
    }

    /**
     * uniqueId goes only into the built wallet object; the id field is not set by either
     * constructor.
     */
    WalletObjectParcel(int version, String uniqueId, String name, CommonWalletObject wallet) {
        this.version = version;
        this.name = name;
        // Example: version 2 with id "x" builds a wallet object whose id is "x"; version 3 or
        // higher keeps the passed wallet as is.
        if (version < 3) {
            WalletObjectBuilder builder = CommonWalletObject.invokeSuspend();
            builder.setId(uniqueId);
            this.walletObject = builder.build();
            return;
        }
        this.walletObject = wallet;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int dataStart = ParcelWriter.beginObjectHeader(out);
        // The version is written through getVersion as field 1, before the strings and the wallet
        // object.
        ParcelWriter.writeInt(out, 1, getVersion());
        ParcelWriter.writeString(out, 2, id, false);
        ParcelWriter.writeString(out, 3, name, false);
        ParcelWriter.writeParcelable(out, 4, walletObject, flags, false);
        ParcelWriter.finishObjectHeader(out, dataStart);
    }
}
