/*
 * Parcelable result of a setup-intent flow holding the intent details, an integer outcome code and
 * an optional failure message. The outcome is also handed to the IntentOutcome superclass, and
 * getStripeIntent returns the intent cast to StripeIntent. Parcelling writes the intent, the
 * outcome and the message in that order, and ParcelCreator reads them back the same way. equals
 * and hashCode cover all three values.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.model.StripeIntent;

public final class SetupIntentResult
extends IntentOutcome {
    public static final Parcelable.Creator<SetupIntentResult> CREATOR = new ParcelCreator();
    private final SetupIntentDetails intent;
    private final int outcomeFromFlow;
    private final String failureMessage;
    public SetupIntentResult(SetupIntentDetails intent, int outcomeFromFlow, String failureMessage) {
        super(outcomeFromFlow);
        // The intent must be non-null; this check runs after the superclass has already received
        // the outcome.
        Checks.checkNotNull(intent, "");
        this.intent = intent;
        this.outcomeFromFlow = outcomeFromFlow;
        this.failureMessage = failureMessage;
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    public final SetupIntentDetails getIntent() {
        return this.intent;
    }

    @Override
    public final StripeIntent getStripeIntent() {
        // Exposes the same intent object through the StripeIntent type required by the overridden
        // method.
        return (StripeIntent)this.getIntent();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNull(parcel, "");
        // The intent is written first with no presence marker, because the constructor requires it
        // to be non-null.
        this.intent.writeToParcel(parcel, flags);
        parcel.writeInt(this.outcomeFromFlow);
        parcel.writeString(this.failureMessage);
    }

    public final String toString() {
        SetupIntentDetails intent = this.getIntent();
        int outcomeFromFlow = this.outcomeFromFlow;
        String failureMessage = this.getFailureMessage();
        return "SetupIntentResult(intent=" + intent + ", outcomeFromFlow=" + outcomeFromFlow + ", failureMessage=" + failureMessage + ")";
    }

    @Override
    public final String getFailureMessage() {
        return this.failureMessage;
    }

    public final int hashCode() {
        // A null failure message contributes 0 to the hash.
        return ((this.getIntent().hashCode() * 31 + Integer.hashCode(this.outcomeFromFlow)) * 31 + (this.getFailureMessage() ==  null?  0 : this.getFailureMessage().hashCode()));
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof SetupIntentResult == false) {
            return false;
        }
        object = (SetupIntentResult)object;
        if (!Checks.areEqual(this.getIntent(), ((SetupIntentResult)object).getIntent())) return false;
        if (this.outcomeFromFlow != ((SetupIntentResult)object).outcomeFromFlow) return false;
        if (!Checks.areEqual((Object)this.getFailureMessage(), (Object)((SetupIntentResult)object).getFailureMessage())) return false;
        return true;
    }
    public static final class ParcelCreator implements Parcelable.Creator<SetupIntentResult> {
        @Override
        public final SetupIntentResult createFromParcel(Parcel parcel) {
            Checks.checkNotNull(parcel, "");
            // Java evaluates arguments left to right, so the intent, the outcome and the message
            // are read in the order writeToParcel wrote them.
            return new SetupIntentResult(SetupIntentDetails.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString());
        }

        @Override
        public final SetupIntentResult[] newArray(int size) {
            return new SetupIntentResult[size];
        }
    }

}
