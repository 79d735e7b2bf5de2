/*
 * Builds a PaymentMethod from one JSON object, copying string fields with optString and parsing
 * both expiry fields as integers. The defaultUsages array is read twice. The first pass sets the
 * subscription flag when any trimmed entry equals SUBSCRIPTION, and the second stores the
 * untrimmed entries as the usage list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodParser {

    public static PaymentMethod parsePaymentMethod(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        PaymentMethod paymentMethod = new PaymentMethod();
        boolean isContain = false;
        JSONArray defaultUsages = new JSONArray();
        List<String> defaultUsagesName = new ArrayList<String>();
        String subscriptionType = "SUBSCRIPTION";
        defaultUsages = jsonObject.optJSONArray("defaultUsages");
        // When defaultUsages is absent, the subscription setter is never called.
        if (defaultUsages != null) {
            //Adding the contents of defaultusages to the defaultUsagesName list
            for (int len = 0; len < defaultUsages.length(); len++) {
                defaultUsagesName.add(defaultUsages.get(len).toString().trim());
            }
            //Initialise the boolean by matching the defaultUsagesName content with "SUBSCRIPTION"
            isContain = defaultUsagesName.contains(subscriptionType);
            //If true, then set subscription value to true, else to false
            if (isContain) {
                paymentMethod.setSubscription(true);
            } else {
                paymentMethod.setSubscription(false);
            }
        }
        paymentMethod.setType(jsonObject.optString("type"));
        paymentMethod.setSubscriptioncardType(jsonObject.optString("cardType"));
        // optString gives an empty string for a missing key, so a missing or non-numeric expiry
        // makes Integer.valueOf throw NumberFormatException, which propagates out of this method.
        paymentMethod.setExpirationMonth(Integer.valueOf(jsonObject.optString("expirationMonth")));
        paymentMethod.setExpirationYear(Integer.valueOf(jsonObject.optString("expirationYear")));
        paymentMethod.setLastFour(jsonObject.optString("lastFour"));
        paymentMethod.setNickname(jsonObject.optString("nickname"));
        paymentMethod.setPaymentTokenType(jsonObject.optString("paymentTokenType"));
        paymentMethod.setSavedCardCode(jsonObject.optString("savedCardCode"));
        paymentMethod.setTokenLastFour(jsonObject.optString("tokenLastFour"));
        JSONArray dfault = jsonObject.optJSONArray("defaultUsages");
        List<String> defaultUsagesNames = new ArrayList<String>();
        if (dfault != null) {
            for (int len = 0; len < dfault.length(); len++) {
                defaultUsagesNames.add(dfault.get(len).toString());
            }
        }
        // Always set, as an empty list when the array is absent; these entries are not trimmed,
        // unlike the ones checked for SUBSCRIPTION.
        paymentMethod.setDefaultUsages(defaultUsagesNames);
        return paymentMethod;
    }
}
