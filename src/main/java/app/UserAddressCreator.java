/*
 * Rebuilds an AddressDetails from a Parcel written as a sequence of tagged fields. Validating the
 * object header yields the end offset, and field headers are then read until that offset, with
 * dispatch on each field ID. IDs 1 to 3 are strings, 4 is an int and 5 a UserAddress, and fields
 * that never appear stay null or 0.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

public final class UserAddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int number = 0;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        UserAddress userAddress = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstString = ParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                secondString = ParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                thirdString = ParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                number = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                userAddress = ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AddressDetails(firstString, secondString, thirdString, number, userAddress);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AddressDetails[size];
    }
}
