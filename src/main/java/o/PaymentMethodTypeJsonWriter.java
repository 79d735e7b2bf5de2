/*
 * Writes the given object's payment method type into a new JSONObject under "paymentMethodType".
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodTypeJsonWriter {

	public static JSONObject invoke(accessgetMIGRATION_17_18cp paymentMethod)
			throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// put removes the key when the value is null, so a null type yields an empty object.
		jsonObject.put("paymentMethodType",
				paymentMethod.getPaymentMethodType());
		return jsonObject;
	}

}
