/*
 * Gson model of a pair of corners read from the JSON keys northeast and southwest, printed
 * southwest first.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class Bounds {
    @SerializedName("northeast")
    private Northeast northeast;
    @SerializedName("southwest")
    private Southwest southwest;

    @Override
    public String toString() {
        return "Bounds{southwest = '" + this.southwest + "',northeast = '" + this.northeast + "'}";
    }
}
