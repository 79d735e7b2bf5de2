/*
 * Gson binds the JSON keys lat and lng to the two doubles; toString prints longitude before
 * latitude, each in quotes.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class Location {
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lng")
    private double longitude;

    @Override
    public String toString() {
        return "Location{" +
                "lng = '" + longitude + '\'' +
                ",lat = '" + latitude + '\'' +
                "}";
    }
}
