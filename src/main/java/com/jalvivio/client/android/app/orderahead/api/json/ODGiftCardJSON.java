package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.ODGiftCardInfo;

import org.json.JSONObject;

/**
 * Reads Open Dining's answer to a gift card payment: success, the amount drawn, the error.
 * A plain reader: the answer's keys are the model's field names in any case (the obfuscated copy looks its
 * keys up by number through empty tables).
 */
public class ODGiftCardJSON {

    public static ODGiftCardInfo fromJSON(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        return ModelJSON.read(jsonObject.toString(), ODGiftCardInfo.class);
    }
}
