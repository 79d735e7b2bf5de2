package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.OrderDetails;

import org.json.JSONObject;

/**
 * Reads an order's details (the order details screen).
 * A plain reader: the answer's keys are the model's field names in any case (the obfuscated copy looks its
 * keys up by number through empty tables).
 */
public class OrderDetailsJSON {

    public static OrderDetails fromJSON(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        return ModelJSON.read(jsonObject.toString(), OrderDetails.class);
    }
}
