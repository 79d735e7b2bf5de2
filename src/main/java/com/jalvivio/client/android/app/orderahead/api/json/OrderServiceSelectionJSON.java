package com.jalvivio.client.android.app.orderahead.api.json;

import com.google.gson.reflect.TypeToken;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a store's order service types (kept in NewOrderActivity.storeLocalResponseList): each its
 * restaurant and service channel with the channel's distribution types and order guides.
 * A plain reader: the answer's keys are the model's field names in any case.
 */
public class OrderServiceSelectionJSON {

    public static List<OrderServiceType> fromType(JSONArray jsonArray) {
        if (jsonArray == null)
            return new ArrayList<>();
        List<OrderServiceType> types = ModelJSON.read(jsonArray.toString(), new TypeToken<List<OrderServiceType>>() {}.getType());
        return types != null ? types : new ArrayList<>();
    }
}
