package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.AccountFields;

import org.json.JSONObject;

/**
 * Writes AccountFields as a registration's "setAccountFields" and reads an account's "fields";
 * AccountFields has no members of its own yet, so both carry an empty object (and an empty AccountFields).
 */
public class AccountFieldsJSON {

    public static JSONObject toJSON(AccountFields fields) {
        return fields == null ? null : new JSONObject();
    }

    public static AccountFields fromJSON(JSONObject json) {
        return json == null ? null : new AccountFields();
    }
}
