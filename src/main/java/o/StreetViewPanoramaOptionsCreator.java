/*
 * Rebuilds a StreetViewPanoramaOptions from a Parcel for Android's Parcelable machinery.
 * createFromParcel reads the end position, then loops over field headers. Each header's id sends
 * it to the setDistance reader for that field's type, and the options are built from whatever was
 * read. Fields absent from the parcel stay null or 0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's data; the loop stops once dataPosition reaches it.
        int size = setDistance.avC_(parcel);
        StreetViewPanoramaCamera cameraInt = null;
        String panoIdInt = null;
        LatLng positionInt = null;
        Integer radiusInt = null;
        setOnSeekArcChangeListener sourceInt = null;
        // Boolean settings travel as bytes; 0 is passed on for any flag whose id never appears.
        byte streetNamesEnabledInt = 0;
        byte userNavigationEnabledInt = 0;
        byte zoomGesturesEnabledInt = 0;
        byte panningGesturesEnabledInt = 0;
        byte streetNavigationEnabledInt = 0;
        // each field is read by its id; unknown ids are skipped
        while (parcel.dataPosition() < size) {
            int header = setDistance.avt_(parcel);
            // The id picks the field, so the order in which fields were written does not matter.
            switch (setDistance.values(header)) {
                case 2:
                    cameraInt = setDistance.avf_(parcel, header,
                            StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    panoIdInt = setDistance.avg_(parcel, header);
                    break;
                case 4:
                    positionInt = setDistance.avf_(parcel, header,
                            LatLng.CREATOR);
                    break;
                case 5:
                    // Radius is a nullable Integer, so a parcel without id 5 yields null rather
                    // than 0.
                    radiusInt = setDistance.avw_(parcel, header);
                    break;
                case 6:
                    streetNamesEnabledInt = setDistance.avo_(parcel, header);
                    break;
                case 7:
                    userNavigationEnabledInt = setDistance.avo_(parcel, header);
                    break;
                case 8:
                    zoomGesturesEnabledInt = setDistance.avo_(parcel, header);
                    break;
                case 9:
                    panningGesturesEnabledInt = setDistance.avo_(parcel, header);
                    break;
                case 10:
                    streetNavigationEnabledInt = setDistance.avo_(parcel, header);
                    break;
                case 11:
                    sourceInt = setDistance.avf_(
                            parcel, header, setOnSeekArcChangeListener.CREATOR);
                    break;
                default:
                    setDistance.avB_(parcel, header);
            }
        }
        setDistance.avl_(parcel, size);
        // Arguments follow the constructor's order, not the id order: source, read under id 11,
        // comes last after the five flags.
        return new StreetViewPanoramaOptions(cameraInt, panoIdInt, positionInt, radiusInt, streetNamesEnabledInt,
                userNavigationEnabledInt, zoomGesturesEnabledInt, panningGesturesEnabledInt,
                streetNavigationEnabledInt, sourceInt);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator; the slots start null.
        return new StreetViewPanoramaOptions[size];
    }
}
