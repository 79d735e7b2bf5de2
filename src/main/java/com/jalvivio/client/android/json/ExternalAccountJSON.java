package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.ExternalAccount;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes one linked account of an editExternalAccounts request.
 */
public class ExternalAccountJSON {

    public static JSONObject toJSON(ExternalAccount account) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("integration", account.getIntegration());
        json.putOpt("accountCode", account.getAccountCode());
        json.putOpt("accessToken", account.getAccessToken());
        return json;
    }
}
