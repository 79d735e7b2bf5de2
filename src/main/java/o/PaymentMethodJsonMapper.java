/*
 * Copies eight credit-card fields into a new `JSONObject` under fixed key names, including the
 * card number and security code.
 */
package o;

import com.jalvivio.client.android.api.CreditCardPaymentMethod;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodJsonMapper {

  /**
   * If a getter returns null, its key is left out, since `JSONObject.put` with a null value
   * removes the mapping.
   */
  public static JSONObject toJson(CreditCardPaymentMethod paymentMethod) throws JSONException {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("paymentMethodType", paymentMethod.getPaymentMethodType());
    jsonObject.put("cardType", paymentMethod.getCardType());
    jsonObject.put("cardholderName", paymentMethod.getCardHolderName());
    jsonObject.put("cardNumber", paymentMethod.getCardNumber());
    jsonObject.put("expirationMonth", paymentMethod.getExpirationMonth());
    jsonObject.put("expirationYear", paymentMethod.getExpirationYear());
    jsonObject.put("cardSecurityCode", paymentMethod.getCardSecurityCode());
    jsonObject.put("saveCard", paymentMethod.getSavedCard());

    return jsonObject;
  }

}
