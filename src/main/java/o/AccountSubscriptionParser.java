/*
 * Turns an account-subscription JSON response into an AccountSubscriptionResponse. The top-level
 * "result" string is copied. The nested "accountSubscriptionInfo" object supplies status fields, a
 * SubscriptionPlan from its "subscription" child and a PaymentInfo from its "paymentInfo" child.
 * Null input yields null instead of an empty response.
 */
package o;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSubscriptionParser implements Serializable{

    /**
     * For non-null input the response always gets an AccountSubscriptionInfo. When
     * "accountSubscriptionInfo" is absent, that object has no setters called at all.
     */
    public static AccountSubscriptionResponse fromJSON(JSONObject json)
            throws JSONException {
        if(json == null)
            return null;
        AccountSubscriptionResponse varian = new AccountSubscriptionResponse();
        varian.setStrResult(json.optString(RESULT));

        JSONObject authJson = json.optJSONObject(ACCOUNT_SUBSCRIPTION_INFO);
        // The child objects are read only when the parent info object exists; otherwise both stay
        // null and are never dereferenced.
        JSONObject paymentJson = authJson != null ? authJson.optJSONObject(PAYMENT_INFO) : null;
        JSONObject subscriptionJson = authJson != null ? authJson.optJSONObject(SUBSCRIPTION) : null;

        AccountSubscriptionInfo dao = new AccountSubscriptionInfo();

        if (authJson != null) {
            // optString returns "" for a missing key, so absent dates and status arrive as empty
            // strings, not null.
            dao.setExpirationDate(authJson.optString("expirationDate"));
            dao.setSubscribeDatetime(authJson.optString("subscribeDatetime"));
            dao.setSubscriptionStatus(authJson.optString("subscriptionStatus"));

            // Plan and payment are attached whenever the info object exists, even if their JSON
            // children are missing. In that case they carry no values from the response.
            SubscriptionPlan itemSubscription = new SubscriptionPlan();
            PaymentInfo itemPayment = new PaymentInfo();
            if (subscriptionJson != null) {
                itemSubscription.setAcceptEnrollees(subscriptionJson.optBoolean("acceptEnrollees"));
                itemSubscription.setStrCode(subscriptionJson.optString("code"));
                itemSubscription.setStrLabel(subscriptionJson.optString("label"));

                // optInt yields 0 for a missing or non-numeric value, and converts a numeric
                // string such as "30" to 30.
                itemSubscription.setMinRedemptionInterval(subscriptionJson.optInt("minRedemptionInterval"));
                itemSubscription.setNumberOfPeriod(subscriptionJson.optInt("numberOfPeriod"));
                itemSubscription.setPeriodicType(subscriptionJson.optString("periodicType"));
                itemSubscription.setStrPrice(subscriptionJson.optString("price"));
            }
            if (paymentJson != null) {
                itemPayment.setCcExpirationMonth(paymentJson.optInt("ccExpirationMonth"));
                itemPayment.setCcExpirationYear(paymentJson.optInt("ccExpirationYear"));
                itemPayment.setCcLastFour(paymentJson.optString("ccLastFour"));
                itemPayment.setCreditCardType(paymentJson.optString("creditCardType"));
                itemPayment.setNickname(paymentJson.optString("nickname"));
                itemPayment.setPaymentMethodType(paymentJson.optString("paymentMethodType"));
                itemPayment.setPaymentTokenType(paymentJson.optString("paymentTokenType"));
                itemPayment.setSavedCardCode(paymentJson.optString("savedCardCode"));
                itemPayment.setTokenLastFour(paymentJson.optString("tokenLastFour"));
            }
            dao.setPaymentInfo(itemPayment);
            dao.setSubscription(itemSubscription);
        }
        varian.setAccountSubscriptionInfo(dao);
        return varian;
    }
    /**
     * Package-private key names, so other classes in the package can use the same JSON keys.
     */
    static final String RESULT = "result";
    static final String ACCOUNT_SUBSCRIPTION_INFO = "accountSubscriptionInfo";
    static final String PAYMENT_INFO = "paymentInfo";
    static final String SUBSCRIPTION = "subscription";
}
