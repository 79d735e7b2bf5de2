/*
 * Converts a Location to and from a JSON object with "latitude" and "longitude" keys, using
 * JsonHelper on read and putOpt on write.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationJson {
    public static Location fromJson(JSONObject jSONObject) throws JSONException {
        // A null object gives a null Location rather than an exception.
        if (jSONObject == null) {
            return null;
        }
        Location location = new Location();
        location.setLatitude(JsonHelper.getDouble(jSONObject, "latitude"));
        location.setLongitude(JsonHelper.getDouble(jSONObject, "longitude"));
        return location;
    }

    public static JSONObject toJson(Location location) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // putOpt from org.json skips an entry whose value is null instead of failing.
        jSONObject.putOpt("latitude", location.getLatitude());
        jSONObject.putOpt("longitude", location.getLongitude());
        return jSONObject;
    }
}
