/*
 * Rebuilds a LocationRequestSettings from a Parcel. It reads the object header, then loops over
 * tagged fields until the parcel position reaches the bound returned by that header read. Field 1
 * is a typed list of LocationRequest, fields 2 and 3 are booleans, and any other id is skipped.
 * Fields may arrive in any order, and absent ones keep their defaults of null and false.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationRequestSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z;
        boolean z2;
        int validateObjectHeader = ParcelReader.beginObjectHeader(parcel);
        ArrayList locationRequests = null;
        boolean bIsLocationShowing = false;
        boolean bIsPlacePrediction = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int field = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(field)) {
                case 1:
                    // Each case sets both z and z2, carrying the old value for the boolean it does
                    // not read, so the write-back after the switch leaves untouched fields
                    // unchanged.
                    z = bIsPlacePrediction;
                    z2 = bIsLocationShowing;
                    locationRequests = ParcelReader.readTypedList(parcel, field, LocationRequest.CREATOR);
                    break;
                case 2:
                    z = bIsPlacePrediction;
                    z2 = ParcelReader.readBoolean(parcel, field);
                    break;
                case 3:
                    z = ParcelReader.readBoolean(parcel, field);
                    z2 = bIsLocationShowing;
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    z2 = bIsLocationShowing;
                    z = bIsPlacePrediction;
                    break;
            }
            bIsLocationShowing = z2;
            bIsPlacePrediction = z;
        }
        ParcelReader.finishObjectHeader(parcel, validateObjectHeader);
        return new LocationRequestSettings(locationRequests, bIsLocationShowing, bIsPlacePrediction);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestSettings[i];
    }
}
