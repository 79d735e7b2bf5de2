/*
 * Abstract payload that supplies JSON, a key and an Android Intent; toJsonString serializes
 * toJson.
 */
package app;

import android.content.Intent;

import org.json.JSONObject;

public abstract class IntentPayload {
    public abstract JSONObject toJson();
    public abstract String getKey();
    public abstract Intent buildIntent();

    public String toJsonString() {
        return toJson().toString();
    }
}
