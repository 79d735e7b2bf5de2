package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;

import org.json.JSONObject;

/**
 * Reads a basket answer of the ordering back end (create, add, edit, coupon, tip, reward).
 * A plain reader: the answer's keys are the model's field names in any case (the obfuscated copy looks its
 * keys up by number through empty tables).
 */
public class CreateBasketJSON {

    public static CreateBasket fromJSON(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        return ModelJSON.read(jsonObject.toString(), CreateBasket.class);
    }
}
