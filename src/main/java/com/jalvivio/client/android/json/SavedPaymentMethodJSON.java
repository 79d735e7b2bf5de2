package com.jalvivio.client.android.json;

import o.SavedPaymentMethod;

import org.json.JSONObject;

/**
 * Reads the saved payment method of an auto-recharge enrollment (its keys are its fields' names).
 */
public class SavedPaymentMethodJSON {

    public static SavedPaymentMethod fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        SavedPaymentMethod method = new SavedPaymentMethod();
        method.setSubscriptionCode(JSONUtil.optString(json, "subscriptionCode"));
        method.setMerchantId(json.optInt("merchantId"));
        method.setPrintedCardNumber(JSONUtil.optString(json, "printedCardNumber"));
        method.setStoreCode(JSONUtil.optString(json, "storeCode"));
        method.setSaveCard(json.optBoolean("saveCard"));
        method.setPaymentMethodType(JSONUtil.optString(json, "paymentMethodType"));
        method.setTokenType(JSONUtil.optString(json, "tokenType"));
        method.setNickname(JSONUtil.optString(json, "nickname"));
        method.setToken(JSONUtil.optString(json, "token"));
        method.setIntegrationDetail(JSONUtil.optString(json, "integrationDetail"));
        return method;
    }
}
