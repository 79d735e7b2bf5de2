package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.UserInformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a user information answer: the member's "fields", the "primaryCard" and an "error" text.
 */
public class UserInformationJSON {

    public static UserInformation fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        UserInformation information = new UserInformation();
        information.setError(JSONUtil.optString(json, "error"));
        information.setFields(UserFieldsJSON.fromJSON(json.optJSONObject("fields")));
        information.setPrimaryCard(CardNumbersJSON.fromJSON(json.optJSONObject("primaryCard")));
        return information;
    }
}
