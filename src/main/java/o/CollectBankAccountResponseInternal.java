/*
 * Holds a StripeIntent paired with a getYearOfCentury session, exposing them through values() and
 * invoke(). writeToParcel writes the intent and then the session, and the nested invokeSuspend
 * creator reads them back in that same order. equals and hashCode cover both fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.model.StripeIntent;

public final class CollectBankAccountResponseInternal implements getDirectoryokio {
    public static final int valueOf = getYearOfCentury.values_3;
    private final StripeIntent intent;
    private final getYearOfCentury financialConnectionsSession;
    
    /**
     * Android rebuilds instances through this static CREATOR field when reading a parcel.
     */
    public static final Parcelable.Creator<CollectBankAccountResponseInternal> CREATOR = (Parcelable.Creator)new CollectBankAccountResponseInternal.invokeSuspend();

    public CollectBankAccountResponseInternal(StripeIntent intent, getYearOfCentury financialConnectionsSession) {
        super();
        this.intent = intent;
        this.financialConnectionsSession = financialConnectionsSession;
    }
    
    public final StripeIntent values() {
        return this.intent;
    }
    
    public final getYearOfCentury invoke() {
        return this.financialConnectionsSession;
    }

    /**
     * The write order must match bMA_, which reads the intent first and the session second.
     */
    public void writeToParcel(Parcel out, int flags) {
        
        out.writeParcelable((Parcelable)this.intent, flags);
        out.writeParcelable((Parcelable)this.financialConnectionsSession, flags);
    }
    public int describeContents() {
        
        return 0;
    }

    public String toString() {
        
        return "CollectBankAccountResponseInternal(intent=" + this.intent + ", financialConnectionsSession=" + this.financialConnectionsSession + ")";
    }

    /**
     * A null intent counts as 0, while the session is hashed directly. With a null intent and a
     * session hash of 5, the result is 0*31+5, which is 5.
     */
    public int hashCode() {
        int result = 0;
        result = this.intent == null ? 0 : this.intent.hashCode();
        result = (result * 31 + this.financialConnectionsSession.hashCode());
        return result;
    }

    /**
     * Compares the intent and then the session through KotlinIntrinsics.values, returning false at
     * the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof CollectBankAccountResponseInternal)) {
            return false;
        }
        
        CollectBankAccountResponseInternal other2 = (CollectBankAccountResponseInternal)other;
        
        if (!KotlinIntrinsics.values((Object)this.intent, (Object)other2.intent)) {
            return false;
        }
        
        if (!KotlinIntrinsics.values((Object)this.financialConnectionsSession, (Object)other2.financialConnectionsSession)) {
            return false;
        }
        
        return true;
    }

    public static final class invokeSuspend implements Parcelable.Creator {
        public Object createFromParcel(Parcel in) {
            return bMA_(in);
        }

        public final CollectBankAccountResponseInternal bMA_(Parcel in) {
            // Both reads use this class's class loader so the parcelled types can be found.
            return new CollectBankAccountResponseInternal((StripeIntent)in.readParcelable(CollectBankAccountResponseInternal.class.getClassLoader()), (getYearOfCentury)in.readParcelable(CollectBankAccountResponseInternal.class.getClassLoader()));
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        public Object[] newArray(int size) {
            return invoke(size);
        }

        public final CollectBankAccountResponseInternal[] invoke(int size) {
            return new CollectBankAccountResponseInternal[size];
        }
    }

}
