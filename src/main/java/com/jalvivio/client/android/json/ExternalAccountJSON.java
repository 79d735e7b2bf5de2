package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.ExternalAccount;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes one linked account of an editExternalAccounts request and reads one of an account's fields.
 */
public class ExternalAccountJSON {

    public static JSONObject toJSON(ExternalAccount account) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("integration", account.getIntegration());
        json.putOpt("accountCode", account.getAccountCode());
        json.putOpt("accessToken", account.getAccessToken());
        return json;
    }

    public static ExternalAccount fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        ExternalAccount account = new ExternalAccount();
        account.setIntegration(JSONUtil.optString(json, "integration"));
        account.setAccountCode(JSONUtil.optString(json, "accountCode"));
        account.setAccessToken(JSONUtil.optString(json, "accessToken"));
        return account;
    }
}
