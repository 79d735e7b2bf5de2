package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.AuthenticationMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one entry of a sign-in error's "tryMethods": a way to sign in and the fields it needs.
 */
public class AuthenticationMethodJSON {

    public static AuthenticationMethod fromJSON(JSONObject json) throws JSONException {
        List<String> requiredFields = new ArrayList<String>();
        JSONArray fields = json.optJSONArray("requiredFields");
        if (fields != null) {
            for (int i = 0; i < fields.length(); i++) {
                requiredFields.add(fields.getString(i));
            }
        }
        return new AuthenticationMethod(JSONUtil.optString(json, "type"), requiredFields);
    }
}
