/*
 * Holds a latitude and longitude that Gson binds from the keys lat and lng; toString lists
 * longitude first, each value in quotes.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class Northeast {
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lng")
    private double longitude;

    @Override
    public String toString() {
        return
                "Northeast{" +
                        "lng = '" + longitude + '\'' +
                        ",lat = '" + latitude + '\'' +
                        "}";
    }
}
