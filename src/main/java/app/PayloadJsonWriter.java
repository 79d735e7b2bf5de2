/*
 * Converts a payload to JSON by checking its runtime type and handing it to the writer for that
 * type; a payload of any other type, or null, yields an empty JSONObject.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadJsonWriter {
    public static JSONObject toJson(JsonPayload payload) throws JSONException {
        JSONObject json = new JSONObject();
        if (payload instanceof FirstPayload) {
            json = FirstPayloadWriter.toJson((FirstPayload) payload);
        } else if (payload instanceof SecondPayload) {
            json = SecondPayloadWriter.toJson((SecondPayload) payload);
        } else if (payload instanceof ThirdPayload) {
            json = ThirdPayloadWriter.toJson((ThirdPayload) payload);
        } else if (payload instanceof FourthPayload) {
            json = FourthPayloadWriter.toJson((FourthPayload) payload);
        }
        return json;
    }
}
