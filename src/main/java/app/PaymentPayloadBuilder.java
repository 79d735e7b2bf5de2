/*
 * Serializes a saved card payment selection into a JSONObject with four keys, storing the saved
 * card value under "savedCardCode".
 */
package app;

import com.jalvivio.client.android.api.SavedCreditCardPaymentMethod;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentPayloadBuilder
{
    public static JSONObject toJson(final SavedCreditCardPaymentMethod selection) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("paymentMethodType", selection.getPaymentMethodType());
        jsonObject.put("savedCardCode", selection.getSavedCard());
        jsonObject.put("lastFour", selection.getLastFour());
        jsonObject.put("tokenLastFour", selection.getTokenLastFour());
        return jsonObject;
    }
}
