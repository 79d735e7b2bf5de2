package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.CheckinReply;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckinReplyJSON {
    /**
     * Null input gives null rather than an empty object.
     */
    public static CheckinReply fromJSON(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        CheckinReply customerDao_Impl = new CheckinReply();
        // Each field goes through the same helper keyed by the JSON name, so changing a key name
        // must match the reply.
        customerDao_Impl.setPrintedCardNumber(JSONUtil.optString(jSONObject, "printedCardNumber"));
        customerDao_Impl.setShortCardNumber(JSONUtil.optString(jSONObject, "shortCardNumber"));
        customerDao_Impl.setStoreCode(JSONUtil.optString(jSONObject, "storeCode"));
        customerDao_Impl.setStoreName(JSONUtil.optString(jSONObject, "storeName"));
        customerDao_Impl.setExpirationTime(JSONUtil.optString(jSONObject, "expirationTime"));
        return customerDao_Impl;
    }
}
