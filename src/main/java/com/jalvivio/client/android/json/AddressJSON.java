package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Address;

import org.json.JSONObject;

/**
 * Reads a postal address with its phone (a store's "address", a shipping address).
 */
public class AddressJSON {

    public static Address fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        Address address = new Address();
        address.setAddress1(JSONUtil.optString(json, "address1"));
        address.setAddress2(JSONUtil.optString(json, "address2"));
        address.setCity(JSONUtil.optString(json, "city"));
        address.setStateProvince(JSONUtil.optString(json, "stateProvince"));
        address.setPostalCode(JSONUtil.optString(json, "postalCode"));
        address.setCountry(JSONUtil.optString(json, "country"));
        address.setPhone(JSONUtil.optString(json, "phone"));
        return address;
    }
}
