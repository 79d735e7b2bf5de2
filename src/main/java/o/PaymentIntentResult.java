/*
 * Parcelable result of a payment-intent flow. It holds the intent model, an int outcome and an
 * optional failure message. writeToParcel writes the intent, then the outcome, then the message,
 * and the nested creator reads them back in that same order. equals and hashCode use the same
 * three fields, so equal results hash alike.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.model.StripeIntent;

public final class PaymentIntentResult extends IntentResult {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PaymentIntentResult> CREATOR = new PaymentIntentResultCreator();
    private final PaymentIntentModel intent;
    private final int outcome;
    private final String failureMessage;

    @Override
    public StripeIntent getStripeIntent() {
        // The cast succeeds only if the stored PaymentIntentModel is also a StripeIntent;
        // otherwise it throws ClassCastException.
        return (StripeIntent) getIntent();
    }

    public PaymentIntentModel getIntent() {
        return intent;
    }

    @Override
    public String getFailureMessage() {
        return failureMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Checks.checkNotNull(dest, "");
        // The write order (intent, outcome, message) must match the read order in
        // createFromParcelTyped, or the fields come back shifted.
        intent.writeToParcel(dest, flags);
        dest.writeInt(outcome);
        dest.writeString(failureMessage);
    }

    @Override
    public String toString() {
        PaymentIntentModel intent = getIntent();
        int outcome = this.outcome;
        String failureMessage = getFailureMessage();
        return "PaymentIntentResult(intent=" + intent + ", outcomeFromFlow=" + outcome + ", failureMessage=" + failureMessage + ")";
    }

    @Override
    public int hashCode() {
        // The constructor rejects a null intent through checkNotNull, so this call can go straight
        // to hashCode. A null failure message counts as 0.
        int result = getIntent().hashCode();
        result = result * 31 + Integer.hashCode(outcome);
        result = result * 31 + (getFailureMessage() == null ? 0 : getFailureMessage().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentIntentResult)) {
            return false;
        }
        PaymentIntentResult o = (PaymentIntentResult)other;
        if (!Checks.areEqual(this.getIntent(), o.getIntent())) {
            return false;
        }
        if (this.outcome != o.outcome) {
            return false;
        }
        if (!Checks.areEqual((Object)this.getFailureMessage(), (Object)o.getFailureMessage())) {
            return false;
        }
        return true;
    }

    public PaymentIntentResult(PaymentIntentModel intent, int outcome, String failureMessage) {
        // The outcome goes to IntentResult and is also kept here, where writeToParcel, equals and
        // hashCode use it.
        super(outcome);
        Checks.checkNotNull(intent, "");
        this.intent = intent;
        this.outcome = outcome;
        this.failureMessage = failureMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Raw Creator whose untyped methods hand off to the typed ones below.
     */
    public static final class PaymentIntentResultCreator implements Parcelable.Creator {
        @Override
        public Object[] newArray(int size) {
            return newArrayTyped(size);
        }

        public final PaymentIntentResult[] newArrayTyped(int size) {
            return new PaymentIntentResult[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return createFromParcelTyped(parcel);
        }

        public final PaymentIntentResult createFromParcelTyped(Parcel parcel) {
            Checks.checkNotNull(parcel, "");
            // Java evaluates the arguments from left to right, so the intent is read first, then
            // the int, then the string, matching writeToParcel.
            return new PaymentIntentResult(PaymentIntentModel.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString());
        }
    }

}
