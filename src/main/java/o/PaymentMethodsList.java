/*
 * Wraps a list of payment methods so it can pass through a Parcel. writeToParcel writes the
 * element count first, then lets each method write itself with the same flags. The creator reads
 * that count back and delegates each element to PaymentMethod.CREATOR. Equality, hashing and
 * toString all defer to the wrapped list.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodsList implements ParcelableModel {
    public static final Parcelable.Creator<PaymentMethodsList> CREATOR = new PaymentMethodsCreator();
    private final List<PaymentMethod> paymentMethods;

    public PaymentMethodsList(List<PaymentMethod> list) {
        Checks.notNullParameter(list, "");
        // The list reference is stored as given, not copied, so later changes the caller makes to
        // it show through getPaymentMethods and affect equality.
        this.paymentMethods = list;
    }

    public final List<PaymentMethod> getPaymentMethods() {
        return this.paymentMethods;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Checks.notNullParameter(parcel, "");
        List<PaymentMethod> methods = this.paymentMethods;
        // The size prefix tells createFromParcel how many elements to read. An empty list writes
        // just 0 and nothing else.
        parcel.writeInt(methods.size());
        for (PaymentMethod method : methods) {
            method.writeToParcel(parcel, i);
        }
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PaymentMethodsList(paymentMethods=");
        stringBuilder.append(this.paymentMethods);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public int hashCode() {
        return this.paymentMethods.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodsList)) {
            return false;
        }
        if (Checks.areEqual(this.paymentMethods, ((PaymentMethodsList) obj).paymentMethods)) {
            return true;
        }
        return false;
    }

    public static final class PaymentMethodsCreator implements Parcelable.Creator<PaymentMethodsList> {
        @Override
        public PaymentMethodsList[] newArray(int i) {
            return new PaymentMethodsList[i];
        }

        @Override
        public PaymentMethodsList createFromParcel(Parcel parcel) {
            Checks.notNullParameter(parcel, "");
            int readInt = parcel.readInt();
            // The list is presized to the count that was read. A negative count makes the
            // ArrayList constructor throw IllegalArgumentException before any element is read.
            List<PaymentMethod> list = new ArrayList<>(readInt);
            // The loop runs exactly readInt times for any non-negative count, reading elements in
            // the order they were written.
            for (int i = 0; i != readInt; i++) {
                list.add(PaymentMethod.CREATOR.createFromParcel(parcel));
            }
            return new PaymentMethodsList(list);
        }
    }
}
