package com.jalvivio.client.android.app.orderahead.api.model;

import org.json.JSONArray;

/**
 * A store's answer saved on the device: the store id, whether catering is on, and the response.
 */
public class StoreResponseDatabase {

    private String storeId;
    private boolean cateringEnabled;
    private JSONArray storeResponse;

    public StoreResponseDatabase() {
    }

    public StoreResponseDatabase(String storeId, boolean cateringEnabled, JSONArray storeResponse) {
        this.storeId = storeId;
        this.cateringEnabled = cateringEnabled;
        this.storeResponse = storeResponse;
    }

    public String getStoreId() {
        return storeId;
    }

    public boolean isCateringEnabled() {
        return cateringEnabled;
    }

    public JSONArray getStoreResponse() {
        return storeResponse;
    }
}
