/*
 * Gson model of an address result. @SerializedName binds each field to a JSON key, so renaming a
 * Java field leaves the JSON format unchanged. toString prints every field.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class Location {
    @SerializedName("city")
    private String city;
    @SerializedName("formatted_address")
    private String formattedAddress;
    @SerializedName("house")
    private String house;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("statecode")
    private String statecode;
    @SerializedName("street")
    private String street;
    @SerializedName("uzip")
    private String uzip;

    @Override
    public String toString() {
        // The labels reuse the JSON key names, and a missing string prints as null.
        return "Location{formatted_address = '" + this.formattedAddress + "',city = '" + this.city + "',street = '" + this.street + "',latitude = '" + this.latitude + "',uzip = '" + this.uzip + "',statecode = '" + this.statecode + "',house = '" + this.house + "',longitude = '" + this.longitude + "'}";
    }
}
