package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.SubmitOrder;

import org.json.JSONObject;

/**
 * Reads the order the back end answers when a basket is submitted.
 * A plain reader: the answer's keys are the model's field names in any case (the obfuscated copy looks its
 * keys up by number through empty tables).
 */
public class SubmitOrderJSON {

    public static SubmitOrder fromJSON(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        return ModelJSON.read(jsonObject.toString(), SubmitOrder.class);
    }
}
