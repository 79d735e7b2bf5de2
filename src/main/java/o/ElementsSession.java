/*
 * Holds a session made of optional link settings, a payment-method spec string and a required
 * StripeIntent, and moves it across Android Parcels. writeToParcel writes a 0/1 presence flag,
 * then the nested settings, the spec string and the intent, and ElementsSessionCreator must read
 * them back in exactly that order. LinkSettings wraps a list of funding-source strings and parcels
 * it as a string list. equals and hashCode cover all three fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.model.StripeIntent;

import java.util.List;

public final class ElementsSession implements getDirectoryokio {
    public static final Parcelable.Creator<ElementsSession> CREATOR = new ElementsSessionCreator();
    private final LinkSettings linkSettings;
    private final String paymentMethodSpecs;
    private final StripeIntent stripeIntent;

    public final String getPaymentMethodSpecs() {
        return this.paymentMethodSpecs;
    }

    public final StripeIntent getStripeIntent() {
        return this.stripeIntent;
    }

    public ElementsSession(LinkSettings linkSettings, String paymentMethodSpecs, StripeIntent stripeIntent) {
        KotlinIntrinsics.values(stripeIntent, "");
        this.linkSettings = linkSettings;
        this.paymentMethodSpecs = paymentMethodSpecs;
        this.stripeIntent = stripeIntent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        KotlinIntrinsics.values(out, "");
        // Presence marker: 0 means no settings follow, 1 means the nested LinkSettings data comes
        // next; the creator reads this int before deciding whether to read settings.
        LinkSettings settings = this.linkSettings;
        if (settings == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            settings.writeToParcel(out, flags);
        }
        out.writeString(this.paymentMethodSpecs);
        // The cast throws ClassCastException if the StripeIntent instance does not implement
        // Parcelable.
        out.writeParcelable((Parcelable) this.stripeIntent, flags);
    }

    @Override
    public String toString() {
        return "ElementsSession(linkSettings=" + this.linkSettings + ", paymentMethodSpecs=" + this.paymentMethodSpecs
                + ", stripeIntent=" + this.stripeIntent + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination where null settings or spec contribute 0; with both
        // null the result is (0*31+0)*31 + stripeIntent.hashCode(), so only the intent's hash
        // remains.
        int result = this.linkSettings == null ? 0 : this.linkSettings.hashCode();
        return (result * 31 + (this.paymentMethodSpecs != null ? this.paymentMethodSpecs.hashCode() : 0)) * 31
                + this.stripeIntent.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementsSession)) {
            return false;
        }
        ElementsSession otherSession = (ElementsSession) other;
        // Each field is compared through KotlinIntrinsics.values, whose boolean result decides
        // equality; the first mismatch returns false.
        if (!KotlinIntrinsics.values(this.linkSettings, otherSession.linkSettings)) {
            return false;
        }
        if (!KotlinIntrinsics.values((Object) this.paymentMethodSpecs, (Object) otherSession.paymentMethodSpecs)) {
            return false;
        }
        if (!KotlinIntrinsics.values(this.stripeIntent, otherSession.stripeIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class LinkSettings implements getDirectoryokio {
        public static final Parcelable.Creator<LinkSettings> CREATOR = new LinkSettingsCreator();
        /**
         * Written with writeStringList and rebuilt with createStringArrayList, so a restored
         * session holds an ArrayList with the same strings in the same order.
         */
        private final List<String> linkFundingSources;

        public LinkSettings(List<String> linkFundingSources) {
            KotlinIntrinsics.values(linkFundingSources, "");
            this.linkFundingSources = linkFundingSources;
        }

        public void writeToParcel(Parcel out, int flags) {
            KotlinIntrinsics.values(out, "");
            out.writeStringList(this.linkFundingSources);
        }

        public String toString() {
            return "LinkSettings(linkFundingSources=" + this.linkFundingSources + ")";
        }

        public int hashCode() {
            return this.linkFundingSources.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LinkSettings)) {
                return false;
            } else {
                LinkSettings otherSettings = (LinkSettings) other;
                return KotlinIntrinsics.values((Object) this.linkFundingSources, (Object) otherSettings.linkFundingSources);
            }
        }

        public int describeContents() {
            return 0;
        }

        public static final class LinkSettingsCreator implements Parcelable.Creator {
            public final LinkSettings createFromParcel(Parcel parcel) {
                KotlinIntrinsics.values(parcel, "");
                return new LinkSettings((List) parcel.createStringArrayList());
            }

            public final LinkSettings[] newArray(int size) {
                return new LinkSettings[size];
            }
        }
    }

    public static final class ElementsSessionCreator implements Parcelable.Creator {
        public final ElementsSession createFromParcel(Parcel parcel) {
            KotlinIntrinsics.values(parcel, "");
            // Reads the presence int first; 0 yields null settings, otherwise LinkSettings are
            // read from the stream before the spec string, matching the write order.
            Object settings = parcel.readInt() == 0 ? null : ElementsSession.LinkSettings.CREATOR.createFromParcel(parcel);
            // Arguments are evaluated left to right, so readString runs before readParcelable as
            // the write order requires; the ElementsSession class loader resolves the intent's
            // class.
            return new ElementsSession((LinkSettings) settings, parcel.readString(), (StripeIntent) parcel.readParcelable(ElementsSession.class.getClassLoader()));
        }

        public final ElementsSession[] newArray(int size) {
            return new ElementsSession[size];
        }
    }
}
