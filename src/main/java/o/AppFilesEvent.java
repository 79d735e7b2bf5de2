/*
 * Represents an "app/files" event whose payload is a JSON object given by the caller, exposed as a
 * timestamp, a type string and a JSON envelope. values() puts the result of valueOf() under "data"
 * next to the type, and invoke() returns that same envelope.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class AppFilesEvent implements getDiscountItem {
    public long timestamp;
    public final JSONObject data;

    @Override
    public long create() {
        return timestamp;
    }

    @Override
    public JSONObject invoke() {
        return values();
    }

    @Override
    public String invokeSuspend() {
        return "app/files";
    }

    @Override
    public JSONObject values() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "app/files");
            json.put("data", valueOf());
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public JSONObject valueOf() {
        JSONObject json;
        try {
            // Copies the payload by serializing and reparsing it, so the returned object is
            // separate from the stored data.
            json = new JSONObject(this.data.toString());
        } catch (JSONException e) {
            setCategories logger = setCategories.valueOf;
            logger.valueOf(String.format("Failed converting to JSON event %s", "app/files"), e.toString());
            // When this returns null, values() ends up without a data key, because org.json
            // removes a key that is put with null.
            json = null;
        }
        return json;
    }

    public AppFilesEvent(long timestamp) {
        this(timestamp, new JSONObject());
    }

    public AppFilesEvent(long timestamp, JSONObject data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
