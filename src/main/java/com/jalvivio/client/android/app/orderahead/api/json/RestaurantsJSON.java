package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the "restaurants" of a restaurants answer, each for the ordering back end in use.
 */
public class RestaurantsJSON {

    public static List<Restaurant> fromJSON(JSONObject jsonObject) {
        List<Restaurant> restaurants = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray("restaurants");
        if (jsonArray == null)
            return restaurants;
        String provider = String.valueOf(ApiProvider.getApiCurrentProvider());
        for (int i = 0; i < jsonArray.length(); i++) {
            restaurants.add(RestaurantJSON.fromJSON(provider, jsonArray.optJSONObject(i)));
        }
        return restaurants;
    }
}
