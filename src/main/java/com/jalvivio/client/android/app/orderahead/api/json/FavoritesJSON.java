package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.Favorites;

import org.json.JSONObject;

/**
 * Reads a favorite location (a "favelocations" entry) of the customer.
 */
public class FavoritesJSON {

    public static Favorites fromJSON(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        Favorites favorites = new Favorites();
        favorites.setVendorId(jsonObject.optInt("vendorid"));
        return favorites;
    }
}
