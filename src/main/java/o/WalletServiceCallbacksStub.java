/*
 * Decodes incoming transactions for the wallet callbacks and dispatches them by transaction code.
 * Each case reads its fields from the Parcel in a fixed order, then calls ParcelHelper.checkEnd,
 * and only after that passes values on. Seven codes (1, 2, 3, 4, 9, 14 and 19) call a
 * WalletServiceCallbacks method and return true. The other listed codes read their fields and
 * break to the shared return true. Any unlisted code returns false.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;

public abstract class WalletServiceCallbacksStub extends RemoteStub
        implements WalletServiceCallbacks {
    public WalletServiceCallbacksStub() {
        super("com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
    }

    @Override
    protected final boolean handleTransaction(int transactionCode, Parcel parcel, Parcel reply, int flags)
            throws RemoteException {
        switch (transactionCode) {
            // Parcel reads are sequential, so int, MaskedWallet, Bundle must match the order the
            // sender wrote them. Swapping two reads would shift every later field.
            case 1: {
                int code = parcel.readInt();
                MaskedWallet maskedWallet = (MaskedWallet) ParcelHelper.readParcelable(parcel,
                        MaskedWallet.CREATOR);
                // Every case reads a Bundle as its last field, using Bundle.CREATOR.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                // In every case checkEnd comes after the last read and before any callback, so a
                // callback never runs on a partly read parcel.
                ParcelHelper.checkEnd(parcel);
                onMaskedWallet(code, maskedWallet, bundle);
                return true;
            }

            case 2: {
                int code = parcel.readInt();
                FullWallet fullWallet = (FullWallet) ParcelHelper.readParcelable(parcel,
                        FullWallet.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                onFullWallet(code, fullWallet, bundle);
                return true;
            }

            case 3: {
                int code = parcel.readInt();
                boolean value = ParcelHelper.readBoolean(parcel);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                // Code 3 gives onErrorBoolean a bare int code, while code 9 below gives
                // onStatusBoolean a full Status object.
                onErrorBoolean(code, value, bundle);
                return true;
            }

            case 4: {
                int code = parcel.readInt();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                onError(code, bundle);
                return true;
            }

            case 6: {
                int code = parcel.readInt();
                boolean value = ParcelHelper.readBoolean(parcel);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                // Break rather than return sends control to the final return true, so code 6
                // counts as handled even though no callback is called.
                break;
            }

            case 7: {
                // From code 7 on, cases start with a Status parcelable instead of an int code;
                // only code 18 reads an int first again.
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                UserEmail userEmail = (UserEmail) ParcelHelper.readParcelable(parcel,
                        UserEmail.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                break;
            }

            case 8: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                break;
            }

            case 9: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                boolean value = ParcelHelper.readBoolean(parcel);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                onStatusBoolean(status, value, bundle);
                return true;
            }

            case 10: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                SetZipPin setZipPin = (SetZipPin) ParcelHelper.readParcelable(parcel,
                        SetZipPin.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                break;
            }

            case 11: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                break;
            }

            case 12: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                TotalFees totalFees = (TotalFees) ParcelHelper.readParcelable(parcel,
                        TotalFees.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                break;
            }

            case 13: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                break;
            }

            case 14: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                Coupons coupons = (Coupons) ParcelHelper.readParcelable(parcel, Coupons.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                // onCoupons receives status, coupons and bundle in the order they were read.
                onCoupons(status, coupons, bundle);
                return true;
            }

            case 15: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                PaymentInfo paymentInfo = (PaymentInfo) ParcelHelper.readParcelable(parcel,
                        PaymentInfo.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                break;
            }

            case 16: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                GetZipPin getZipPin = (GetZipPin) ParcelHelper.readParcelable(parcel,
                        GetZipPin.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                break;
            }

            case 17: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ShippingInfo shippingInfo = (ShippingInfo) ParcelHelper.readParcelable(parcel,
                        ShippingInfo.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                break;
            }

            case 18: {
                // Code 18 has the same layout as code 4 (an int, then a Bundle) but breaks instead
                // of calling onError.
                int code = parcel.readInt();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                break;
            }

            case 19: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ContactName contactName = (ContactName) ParcelHelper.readParcelable(parcel,
                        ContactName.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                // onContactName receives status, contactName and bundle in the order they were
                // read.
                onContactName(status, contactName, bundle);
                return true;
            }

            case 20: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                DiscountCode discountCode = (DiscountCode) ParcelHelper.readParcelable(parcel,
                        DiscountCode.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkEnd(parcel);
                break;
            }

            default: {
                // Codes not listed, such as 5 or any code above 20, return false without reading
                // anything from the parcel.
                return false;
            }
        }
        // Reached only by cases that end in break, so those codes also return true.
        return true;
    }
}
