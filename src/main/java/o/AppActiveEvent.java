/*
 * Represents an "app/active" event made of a timestamp and a JSON data object. Each read goes
 * through valueOf(), which copies the data by serialising and reparsing it, so callers can edit
 * the result without touching the stored object. invoke() removes a fixed set of device and
 * session fields from such a copy. values() wraps a copy under "type" and "data".
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class AppActiveEvent implements getDiscountItem {

    public final JSONObject json;
    public long timestamp;

    @Override
    public String invokeSuspend() {
        return "app/active";
    }

    @Override
    public JSONObject invoke() {
        JSONObject object = valueOf();
        object.remove("networkType");
        object.remove("deviceUptime");
        object.remove("deviceSleepTime");
        object.remove("deviceFirstBoot");
        object.remove("userFormatLocalTime");
        object.remove("normalizedLocalTime");
        object.remove("displayResolution");
        object.remove("availableStorageCapacity");
        object.remove("availableExtStorageCapacity");
        object.remove("availableSystemCapacity");
        object.remove("isFirstRun");
        object.remove("bat");
        return object;
    }

    @Override
    public JSONObject values() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "app/active");
            // A JSONException from either put is swallowed, so the returned object may lack "type"
            // or "data".
            json.put("data", this.valueOf());
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public long create() {
        return timestamp;
    }

    @Override
    public JSONObject valueOf() {
        JSONObject dataCloned = null;

        try {
            // Serialising and reparsing produces an independent copy; if it fails, the failure is
            // logged and null is returned.
            dataCloned = new JSONObject(json.toString());
        } catch (JSONException e) {
            setCategories.valueOf.valueOf(String.format("Failed converting to JSON event %s", "app/active"), e.toString());
        }

        return dataCloned;
    }

    public AppActiveEvent() {
        // Stamps the event with the current wall-clock time in milliseconds and gives it empty
        // data.
        this(System.currentTimeMillis());
    }

    public AppActiveEvent(long timestamp) {
        this(timestamp, new JSONObject());
    }

    public AppActiveEvent(long timestamp, JSONObject json) {
        this.timestamp = timestamp;
        this.json = json;
    }
}
