package com.jalvivio.client.android.app.orderahead.api.json;

import com.google.gson.reflect.TypeToken;
import com.jalvivio.client.android.app.orderahead.api.model.OrderDetails;

import org.json.JSONObject;

import java.util.ArrayList;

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

    /** Reads a list of orders (a JSON array of them: HomeActivityMEB$44's past orders). */
    public static ArrayList<OrderDetails> fromJSONArray(String json) {
        return ModelJSON.read(json, new TypeToken<ArrayList<OrderDetails>>() {}.getType());
    }
}
