/*
 * Parses a payment-methods response: it copies result and maps each entry of paymentMethods
 * through PaymentMethodParser, keeping the array order.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodsParser {

    public static PaymentMethodsResponse parse(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        PaymentMethodsResponse payments = new PaymentMethodsResponse();
        payments.setResult(jsonObject.optString("result"));
        JSONArray paymentMethodsArray = jsonObject.optJSONArray("paymentMethods");
        // Without a paymentMethods array the setter is never called; getJSONObject throws
        // JSONException for an entry that is not an object.
        if (paymentMethodsArray != null) {
            ArrayList<PaymentMethod> paymentMethods = new ArrayList<PaymentMethod>();
            for (int i = 0; i < paymentMethodsArray.length(); i++) {
                paymentMethods.add(PaymentMethodParser.parsePaymentMethod(paymentMethodsArray.getJSONObject(i)));
            }
            payments.setPaymentMethods(paymentMethods);
        }
        return payments;
    }
}
