/*
 * Error event carrying an id, a message and a data string, serialised to JSON. valueOf() builds
 * the payload and adds msg and data only when the schema looked up for "error" is null or its
 * invokeSuspend() is false, and only for keys not listed in the setCardHolder built from that
 * schema. values() wraps that payload under "data" next to type "error".
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class ForterErrorEvent implements getPromotionItemCount {
    public long valueOf;
    public String invoke;
    public String invokeSuspend;

    @Override
    public String invokeSuspend() {
        return "error";
    }

    public ForterErrorEvent(long id, String msg, String data) {
        this.valueOf = id;
        this.invoke = msg;
        this.invokeSuspend = data;
    }

    @Override
    public long create() {
        return this.valueOf;
    }

    @Override // o.getPromotionItemCount
    public JSONObject valueOf() {
        JSONObject result = new JSONObject();
        try {
            getIin modelItemSchema = getCardSecurityCode.create("error");
            setCardHolder model = new setCardHolder(modelItemSchema);
            // When the schema is null, a setCardHolder is still built from null and its key list
            // is checked.
            if (modelItemSchema == null || !modelItemSchema.invokeSuspend()) {
                if (!model.values.contains("msg")) {
                    result.put("msg", this.invoke);
                }
                if (!model.values.contains("data")) {
                    result.put("data", this.invokeSuspend);
                }
            }
        } catch (Throwable th) {
        }
        return result;
    }

    @Override
    public JSONObject values() {
        JSONObject result = new JSONObject();
        try {
            result.put("type", "error");
            result.put("data", valueOf());
        } catch (JSONException e) {
        }
        return result;
    }
}
