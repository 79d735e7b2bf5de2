/*
 * A Message that serializes its JSONObject values once, at construction, into a JSON string.
 */
package app;

import org.json.JSONObject;

public class JsonMessage extends Message {
    public final String json;

    public JsonMessage(String typeIn, JSONObject valuesIn, Conversation conversationIn) {
        super(2, typeIn, conversationIn);

        this.json = valuesIn.toString();
    }

}
