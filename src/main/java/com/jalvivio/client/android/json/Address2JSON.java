package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Address2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a saved card's billing address and writes one of a recharge or a new card (the keys of
 * Address2's own JSON).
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

    public static JSONObject toJSON(Address2 address) throws JSONException {
        if (address == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.putOpt("street", address.getStreet());
        json.putOpt("city", address.getCity());
        json.putOpt("stateProvince", address.getStateProvince());
        json.putOpt("postalCode", address.getPostalCode());
        json.putOpt("country", address.getCountry());
        return json;
    }
}
