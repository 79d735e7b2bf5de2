/*
 * Mutable holder pairing an Android Location with a string value; both start null and are set
 * independently through the setters.
 */
package o;

import android.location.Location;

public class CitySearchStatus {

    private Location location;
    private String value;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
