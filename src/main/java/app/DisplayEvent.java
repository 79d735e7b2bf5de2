/*
 * An event of type "app/display" holding a timestamp and a JSON payload; the payload is handed out
 * as a copy and wrapped together with its type for output.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayEvent implements TrackedEvent {

    public final JSONObject data;

    public final long time;

    @Override
    public long getTime() {
        return this.time;
    }

    @Override
    public String getType() {
        return "app/display";
    }

    public DisplayEvent(long time, JSONObject data) {
        this.time = time;
        this.data = data;
    }

    public DisplayEvent(long time) {
        this(time, new JSONObject());
    }

    @Override
    public JSONObject getData() {
        // Parsing the payload's string form yields a new object, so callers cannot change the
        // stored payload; a parse failure is logged and gives null.
        try {
            return new JSONObject(this.data.toString());
        } catch (JSONException e) {
            EventLog.instance.log(String.format("Failed converting to JSON event %s", "app/display"), e.toString());
            return null;
        }
    }

    @Override
    public JSONObject toJson() {
        return buildJson();
    }

    @Override
    public JSONObject buildJson() {
        JSONObject jSONObject = new JSONObject();
        // A JSONException from put is ignored, so the returned object may lack the type or data
        // key.
        try {
            jSONObject.put("type", "app/display");
            jSONObject.put("data", getData());
        } catch (JSONException ignored) {
        }
        return jSONObject;
    }
}
