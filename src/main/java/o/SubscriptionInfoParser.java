/*
 * Builds a SubscriptionEntitlement from a subscription JSON object. It reads the same fields as
 * AccountSubscriptionParser, but takes the expiration, subscribe time and status keys directly
 * from the given object instead of from a nested "accountSubscriptionInfo". Null input yields
 * null.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionInfoParser {

    public static SubscriptionEntitlement parse(JSONObject json)
            throws JSONException {
        if(json == null)
            return null;

        // The "paymentInfo" and "subscription" children may be absent. Each is read below only
        // when optJSONObject found an object.
        SubscriptionEntitlement itemSubEntitle = new SubscriptionEntitlement();
        JSONObject paymentObj = json.optJSONObject(PAYMENT_INFO);
        JSONObject subObj = json.optJSONObject(SUBSCRIPTION);

        // optString returns "" when a key is missing, so these fields are never null for non-null
        // input.
        itemSubEntitle.setStrExpirationDate(json.optString("expirationDate"));
        itemSubEntitle.setStrSubscribeDatetime(json.optString("subscribeDatetime"));
        itemSubEntitle.setStrSubscriptionStatus(json.optString("subscriptionStatus"));


        // Both nested objects are always attached to the entitlement. If their JSON children are
        // missing they carry no response values, so callers need no null check.
        SubscriptionPlan itemSubscription = new SubscriptionPlan();
        PaymentInfo itemPayment = new PaymentInfo();
        if (subObj != null) {
            itemSubscription.setAcceptEnrollees(subObj.optBoolean("acceptEnrollees"));
            itemSubscription.setStrCode(subObj.optString("code"));
            itemSubscription.setStrLabel(subObj.optString("label"));

            // optInt gives 0 for a missing or non-numeric value and converts numeric strings, so
            // "12" becomes 12.
            itemSubscription.setMinRedemptionInterval(subObj.optInt("minRedemptionInterval"));
            itemSubscription.setNumberOfPeriod(subObj.optInt("numberOfPeriod"));
            itemSubscription.setPeriodicType(subObj.optString("periodicType"));
            itemSubscription.setStrPrice(subObj.optString("price"));
        }
        if (paymentObj != null) {
            itemPayment.setCcExpirationMonth(paymentObj.optInt("ccExpirationMonth"));
            itemPayment.setCcExpirationYear(paymentObj.optInt("ccExpirationYear"));
            itemPayment.setCcLastFour(paymentObj.optString("ccLastFour"));
            itemPayment.setCreditCardType(paymentObj.optString("creditCardType"));
            itemPayment.setNickname(paymentObj.optString("nickname"));
            itemPayment.setPaymentMethodType(paymentObj.optString("paymentMethodType"));
            itemPayment.setPaymentTokenType(paymentObj.optString("paymentTokenType"));
            itemPayment.setSavedCardCode(paymentObj.optString("savedCardCode"));
            itemPayment.setTokenLastFour(paymentObj.optString("tokenLastFour"));
        }
        itemSubEntitle.setPaymentInfo(itemPayment);
        itemSubEntitle.setSubscription(itemSubscription);
        return itemSubEntitle;
    }

    /**
     * Private copies of the same key names AccountSubscriptionParser uses.
     */
    private static final String PAYMENT_INFO = "paymentInfo";
    private static final String SUBSCRIPTION = "subscription";
}
