package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Address2;

import org.json.JSONObject;

/**
 * Reads a saved card's billing address (the keys Address2 writes).
 */
public class Address2JSON {

    public static Address2 fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        Address2 address = new Address2();
        address.setStreet(JSONUtil.optString(json, "street"));
        address.setCity(JSONUtil.optString(json, "city"));
        address.setState(JSONUtil.optString(json, "stateProvince"));
        address.setPostalCode(JSONUtil.optString(json, "postalCode"));
        address.setCountry(JSONUtil.optString(json, "country"));
        return address;
    }
}
