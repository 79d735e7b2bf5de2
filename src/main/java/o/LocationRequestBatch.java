/*
 * Holds a list of location requests and two flags, and writes them into a Parcel as one
 * header-framed record with field ids 1, 2 and 3. The nested Builder collects requests and passes
 * its own list to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationRequestBatch extends ParcelableModel {
    public static final Parcelable.Creator<LocationRequestBatch> CREATOR = new LocationRequestBatchCreator();
    private final List locations;
    private final boolean firstFlag, secondFlag;

        LocationRequestBatch(List locations, boolean firstFlag, boolean secondFlag) {
            this.locations = locations;
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader is handed back to finishHeader once all three
        // fields are written.
        int headerStart = ParcelWriter.beginHeader(parcel);
        // The list goes out through a read-only view; id 1 holds the requests, and ids 2 and 3
        // hold the flags in declaration order.
        ParcelWriter.writeTypedList(parcel, 1, Collections.unmodifiableList(locations), false);
        ParcelWriter.writeBoolean(parcel, 2, firstFlag);
        ParcelWriter.writeBoolean(parcel, 3, secondFlag);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    public final static class Builder {
        private final ArrayList locations = new ArrayList();
        private boolean firstFlag = false;
        private boolean secondFlag = false;

        public Builder() {
        }

        public LocationRequestBatch build(){
            // The builder's list is passed by reference, so requests added after build also show
            // up in that batch. Both flags stay false unless set directly.
            return new LocationRequestBatch(locations, firstFlag, secondFlag);
        }

        public Builder addLocation(com.google.android.gms.location.LocationRequest locationRequest){
            // Null requests are dropped silently; the builder is returned for chaining either way.
            if (locationRequest != null){
                locations.add(locationRequest);
            }
            return this;
        }
    }
}
