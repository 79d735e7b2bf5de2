/*
 * Rebuilds a setAsap_lead_time from a parcel. It reads the end position of the object's data, then
 * loops over field headers until that position. It dispatches on each field id to read a string,
 * int, boolean, nested parcelable or typed list, and skips ids it does not know. Fields absent
 * from the parcel keep their starting values. The collected values go to the constructor in
 * field-id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class LoyaltyWalletObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the loop below; reading stops once dataPosition reaches it.
        int end = setDistance.avC_(parcel);
        // Each list starts from setExpirationDateTime.values(), so a list field missing from the
        // parcel keeps that starting value.
        ArrayList arrayList = setExpirationDateTime.values();
        ArrayList arrayList2 = setExpirationDateTime.values();
        ArrayList arrayList3 = setExpirationDateTime.values();
        ArrayList arrayList4 = setExpirationDateTime.values();
        ArrayList arrayList5 = setExpirationDateTime.values();
        ArrayList arrayList6 = setExpirationDateTime.values();
        // Missing scalar fields fall back to null for objects and strings, 0 for the int and false
        // for the boolean.
        setIsGuestOrder field14 = null;
        setIsUpSellEnabled field23 = null;
        int i = 0;
        boolean z = false;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        while (parcel.dataPosition() < end) {
            int header = setDistance.avt_(parcel);
            // setDistance.values extracts the field id from the header; the same header is passed
            // to the reader so it knows the field's extent.
            switch (setDistance.values(header)) {
                // Ids 2 through 11 fill str to str10 in order; ids 16 and 17 fill str11 and str12.
                case 2:
                    str = setDistance.avg_(parcel, header);
                    break;
                case 3:
                    str2 = setDistance.avg_(parcel, header);
                    break;
                case 4:
                    str3 = setDistance.avg_(parcel, header);
                    break;
                case 5:
                    str4 = setDistance.avg_(parcel, header);
                    break;
                case 6:
                    str5 = setDistance.avg_(parcel, header);
                    break;
                case 7:
                    str6 = setDistance.avg_(parcel, header);
                    break;
                case 8:
                    str7 = setDistance.avg_(parcel, header);
                    break;
                case 9:
                    str8 = setDistance.avg_(parcel, header);
                    break;
                case 10:
                    str9 = setDistance.avg_(parcel, header);
                    break;
                case 11:
                    str10 = setDistance.avg_(parcel, header);
                    break;
                case 12:
                    i = setDistance.avv_(parcel, header);
                    break;
                case 13:
                    arrayList = setDistance.avk_(parcel, header, setOrderLocked.CREATOR);
                    break;
                case 14:
                    field14 = setDistance.avf_(parcel, header, setIsGuestOrder.CREATOR);
                    break;
                case 15:
                    arrayList2 = setDistance.avk_(parcel, header, LatLng.CREATOR);
                    break;
                case 16:
                    str11 = setDistance.avg_(parcel, header);
                    break;
                case 17:
                    str12 = setDistance.avg_(parcel, header);
                    break;
                case 18:
                    arrayList3 = setDistance.avk_(parcel, header, setFees.CREATOR);
                    break;
                case 19:
                    z = setDistance.avm_(parcel, header);
                    break;
                // Ids 20 and 22 both use setLeadTimeEstimateMinutes.CREATOR but land in separate
                // lists, arrayList4 and arrayList6.
                case 20:
                    arrayList4 = setDistance.avk_(parcel, header, setLeadTimeEstimateMinutes.CREATOR);
                    break;
                case 21:
                    arrayList5 = setDistance.avk_(parcel, header, setGuestOrder.CREATOR);
                    break;
                case 22:
                    arrayList6 = setDistance.avk_(parcel, header, setLeadTimeEstimateMinutes.CREATOR);
                    break;
                case 23:
                    field23 = setDistance.avf_(parcel, header, setIsUpSellEnabled.CREATOR);
                    break;
                default:
                    // Unrecognised ids are skipped with avB_, so extra fields in the parcel do not
                    // stop parsing.
                    setDistance.avB_(parcel, header);
                    break;
            }
        }
        // Called once with end after every header has been consumed.
        setDistance.avl_(parcel, end);
        // Argument order matches field ids 2 through 23: ten strings, i, arrayList, field14,
        // arrayList2, str11, str12, arrayList3, z, arrayList4, arrayList5, arrayList6 and field23.
        return new setAsap_lead_time(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, i, arrayList, field14, arrayList2, str11, str12, arrayList3, z, arrayList4, arrayList5, arrayList6, field23);
    }

    @Override
    public final Object[] newArray(int i) {
        return new setAsap_lead_time[i];
    }
}
