package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.AutoRechargeStatus;
import app.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoRechargeStatusJSON {
    /**
     * Amount, threshold, saved card and payment method are read only when "enrolled" is true;
     * otherwise AutoRechargeStatus keeps its defaults.
     */
    public static AutoRechargeStatus fromJSON(JSONObject jsonObject) throws JSONException {
        AutoRechargeStatus enrollmentObject = new AutoRechargeStatus();

        enrollmentObject.setEnrolled(JsonUtils.getBoolean(jsonObject, "enrolled"));

        if(JsonUtils.getBoolean(jsonObject, "enrolled")) {
            enrollmentObject.setAmount(JSONUtil.optString(jsonObject, "amount"));
            enrollmentObject.setThreshold(JSONUtil.optString(jsonObject, "threshold"));

            // optJSONObject gives null when the key is absent or not an object, and that null is
            // passed on to the parser.
            JSONObject cardObject =  jsonObject.optJSONObject("savedCard");
            enrollmentObject.setSavedCard(SavedCreditCardResponsePaymentMethodJSON.fromJSON(cardObject));

            JSONObject paymentObj =  jsonObject.optJSONObject("savedPaymentMethod");
            enrollmentObject.setSavedPaymentMethod(SavedPaymentMethodJSON.fromJSON(paymentObj));
        }
        return enrollmentObject;
    }
}
