package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.AvailableRewards;
import app.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AvailableRewardsJSON {
    public static AvailableRewards fromJSON(JSONObject jsonObject) throws JSONException {
        // A null input yields a null wallet, not an exception.
        if(jsonObject == null)
            return null;
        AvailableRewards wallet = new AvailableRewards();
        wallet.setWalletCode(JsonUtils.getInteger(jsonObject, "walletCode"));
        wallet.setName(JSONUtil.optString(jsonObject, "name"));
        wallet.setBalance(JsonUtils.getDouble(jsonObject, "balance"));
        wallet.setShortName(JSONUtil.optString(jsonObject, "shortName"));
        wallet.setGiftTable(JsonUtils.getBoolean(jsonObject, "giftable"));
        // The setter runs only for a non-null decimal, so a missing value leaves the default
        // in place.
        if(JsonUtils.getDouble(jsonObject, "additionalExpiringBalance") != null) {
            wallet.setAdditionalExpiringBalance(JsonUtils.getDouble(jsonObject, "additionalExpiringBalance"));
        }
        return wallet;
    }
}
