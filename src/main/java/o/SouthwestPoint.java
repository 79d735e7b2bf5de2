/*
 * Gson-mapped latitude and longitude from the JSON keys lat and lng; toString prints lng before
 * lat.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class SouthwestPoint {
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    public String toString() {
        return "Southwest{lng = '" + this.lng + "',lat = '" + this.lat + "'}";
    }
}
