/*
 * Gson fills these fields from the JSON keys location, location_type, bounds and viewport, matched
 * by the names in each annotation rather than the field names.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class GeocodeGeometry {
    @SerializedName("location")
    private setLoadingCallbackpayments_core_release location;
    @SerializedName("location_type")
    private String locationType;
    @SerializedName("bounds")
    private getSuffixes mBounds;
    @SerializedName("viewport")
    private connectToCamera mViewport;

    @Override
    public String toString() {
        // Prints in the order viewport, bounds, location, location_type; a null field prints as
        // null.
        return "Geometry{viewport = '" + this.mViewport + '\'' + ",bounds = '" + this.mBounds + '\'' + ",location = '" + this.location + '\'' + ",location_type = '" + this.locationType + '\'' + "}";
    }
}
