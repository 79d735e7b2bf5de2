/*
 * Declares a Parcelable payment-sheet state whose nested form, create, holds an optional config, a
 * StripeIntent, the saved customer payment methods, the isGooglePayReady flag, an optional link
 * state and an optional selection. Plain accessors return each field. values() reports whether any
 * alternative to a new payment method exists. writeToParcel fixes a field order, and ParcelCreator
 * rebuilds an instance by reading the parcel in that same order. equals and hashCode cover all six
 * fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.model.StripeIntent;

import java.util.ArrayList;
import java.util.List;

public interface PaymentSheetState extends Parcelable {
    final class create implements PaymentSheetState {
        /**
         * CREATOR is the static field that Parcelable unmarshalling looks up to rebuild create
         * instances.
         */
        public static final Parcelable.Creator<create> CREATOR = new ParcelCreator();

        private final parsePathParameters.IconCompatParcelizer config;

        private final StripeIntent stripeIntent;

        /**
         * The list is stored as passed in. writeToParcel writes its size and then each element.
         */
        private final List<getOffsetToAdd> customerPaymentMethods;

        private final boolean isGooglePayReady;

        private final onWindowAttributesChanged linkState;

        private final isChild paymentSelection;

        public create(parsePathParameters.IconCompatParcelizer _config, StripeIntent _stripeIntent, List<getOffsetToAdd> _customerPaymentMethods, boolean _isGooglePayReady, onWindowAttributesChanged _linkState, isChild _paymentSelection) {
            // Only stripeIntent and customerPaymentMethods go through KotlinIntrinsics.values.
            // config, linkState and paymentSelection may be null, and writeToParcel, hashCode and
            // equals handle that case.
            KotlinIntrinsics.values(_stripeIntent, "");
            KotlinIntrinsics.values(_customerPaymentMethods, "");
            this.config = _config;
            this.stripeIntent = _stripeIntent;
            this.customerPaymentMethods = _customerPaymentMethods;
            this.isGooglePayReady = _isGooglePayReady;
            this.linkState = _linkState;
            this.paymentSelection = _paymentSelection;
        }

        public final parsePathParameters.IconCompatParcelizer create() {
            return this.config;
        }

        public final StripeIntent read() {
            return this.stripeIntent;
        }

        public final List<getOffsetToAdd> invoke() {
            return this.customerPaymentMethods;
        }

        public final boolean MediaBrowserCompatCustomActionResultReceiver() {
            return this.isGooglePayReady;
        }

        public final onWindowAttributesChanged valueOf() {
            return this.linkState;
        }

        public final isChild invokeSuspend() {
            return this.paymentSelection;
        }

        // True when Google Pay, Link or a saved payment method can be offered.
        public final boolean values() {
            return this.isGooglePayReady || this.linkState != null || !this.customerPaymentMethods.isEmpty();
        }

        @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is fixed: config flag and value, stripeIntent, method count and
                // methods, isGooglePayReady as 0 or 1, linkState flag and value, then
                // paymentSelection. readFromParcel reads in the same order, so any change here
                // must be mirrored there.
                KotlinIntrinsics.values(dest, "");
                parsePathParameters.IconCompatParcelizer configValue = this.config;
                // A leading 0 or 1 records whether config follows, so a null config survives the
                // round trip.
                if (configValue == null) {
                    dest.writeInt(0);
                } else {
                    dest.writeInt(1);
                    configValue.writeToParcel(dest, flags);
                }
                dest.writeParcelable(this.stripeIntent, flags);
                List<getOffsetToAdd> methods = this.customerPaymentMethods;
                dest.writeInt(methods.size());
                for (getOffsetToAdd element : methods) {
                    dest.writeParcelable(element, flags);
                }
                dest.writeInt(this.isGooglePayReady ? 1 : 0);
                onWindowAttributesChanged linkStateValue = this.linkState;
                if (linkStateValue == null) {
                    dest.writeInt(0);
                } else {
                    dest.writeInt(1);
                    linkStateValue.writeToParcel(dest, flags);
                }
                // The cast to Parcelable lets writeParcelable take paymentSelection, which
                // readFromParcel reads back last.
                dest.writeParcelable((Parcelable) this.paymentSelection, flags);
            }

        @Override
            public String toString() {
                // The text starts with the label Full and then lists every field in declaration
                // order.
                return "Full(config=" + this.config + ", stripeIntent=" + this.stripeIntent + ", customerPaymentMethods=" + this.customerPaymentMethods + ", isGooglePayReady=" + this.isGooglePayReady + ", linkState=" + this.linkState + ", paymentSelection=" + this.paymentSelection + ")";
            }

        @Override
            public int hashCode() {
                int result = this.config == null ? 0 : this.config.hashCode();
                int result2 = this.stripeIntent.hashCode();
                int result3 = this.customerPaymentMethods.hashCode();
                int result4 = this.isGooglePayReady ? 1 : 0;
                // Combines the six fields with multiplier 31 in declaration order, using 0 for a
                // null config, linkState or paymentSelection. isGooglePayReady therefore adds 1 *
                // 31 * 31 = 961 when true. Overflow wraps as usual for int.
                return ((((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + (this.linkState != null ? this.linkState.hashCode() : 0)) * 31 + (this.paymentSelection != null ? this.paymentSelection.hashCode() : 0);
            }

        @Override
            public boolean equals(Object other) {
                // Every field that hashCode uses is compared here through KotlinIntrinsics.values,
                // except the boolean, which uses !=.
                if (this == other) return true;
                if (!(other instanceof create)) return false;
                create that = (create) other;
                if (!KotlinIntrinsics.values(this.config, that.config)) return false;
                if (!KotlinIntrinsics.values(this.stripeIntent, that.stripeIntent))
                    return false;
                if (!KotlinIntrinsics.values(this.customerPaymentMethods, that.customerPaymentMethods))
                    return false;
                if (this.isGooglePayReady != that.isGooglePayReady) return false;
                if (!KotlinIntrinsics.values(this.linkState, that.linkState))
                    return false;
                if (!KotlinIntrinsics.values(this.paymentSelection, that.paymentSelection))
                    return false;
                return true;
            }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object[] newArray(int i) {
                // Only allocates a create[] of length i through create(i); no elements are filled.
                return create(i);
            }

            public final create[] create(int i) {
                return new create[i];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            public final create readFromParcel(Parcel parcel) {
                KotlinIntrinsics.values(parcel, "");
                int readInt = parcel.readInt();
                onWindowAttributesChanged onWindowAttributesChangedCreateFromParcel = null;
                // The first int is the presence flag written for config. A value of 0 leaves
                // config null.
                parsePathParameters.IconCompatParcelizer iconCompatParcelizerCreateFromParcel = readInt == 0 ? null : (parsePathParameters.IconCompatParcelizer) parsePathParameters.IconCompatParcelizer.CREATOR.createFromParcel(parcel);
                StripeIntent stripeIntent = (StripeIntent) parcel.readParcelable(create.class.getClassLoader());
                // This int is the saved-method count, and the loop reads exactly that many
                // parcelables using create's class loader.
                int i = parcel.readInt();
                ArrayList arrayList = new ArrayList(i);
                for (int i2 = 0; i2 != i; i2++) {
                    arrayList.add(parcel.readParcelable(create.class.getClassLoader()));
                }
                List list = arrayList;
                // isGooglePayReady was written as 0 or 1, and any nonzero value reads as true.
                boolean z = parcel.readInt() != 0;
                if (parcel.readInt() != 0) {
                    onWindowAttributesChangedCreateFromParcel = (onWindowAttributesChanged) onWindowAttributesChanged.CREATOR.createFromParcel(parcel);
                }
                // paymentSelection is read last, inside the constructor call after linkState,
                // which matches its position in writeToParcel.
                return new create(iconCompatParcelizerCreateFromParcel, stripeIntent, list, z, onWindowAttributesChangedCreateFromParcel, (isChild) parcel.readParcelable(create.class.getClassLoader()));
            }
        }
    }
}
