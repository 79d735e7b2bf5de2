/*
 * Gson model of a drop-off address; each field maps to the JSON key in its annotation, and
 * toString lists all six fields under those keys.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DropoffAddress {
    @SerializedName("unit")
    private String unit;
    @SerializedName("city")
    private String city;
    @SerializedName("street")
    private String street;
    @SerializedName("state")
    private String state;
    @SerializedName("zip_code")
    private String zipCode;
    @SerializedName("dasher_parking_details")
    private Object dasherParkingDetails;

    @java.lang.Override
    public java.lang.String toString() {
        return "DropoffAddress{" +
                "unit = '" + unit + '\'' +
                ",dasher_parking_details = '" + dasherParkingDetails + '\'' +
                ",city = '" + city + '\'' +
                ",street = '" + street + '\'' +
                ",state = '" + state + '\'' +
                ",zip_code = '" + zipCode + '\'' +
                "}";
    }
}
