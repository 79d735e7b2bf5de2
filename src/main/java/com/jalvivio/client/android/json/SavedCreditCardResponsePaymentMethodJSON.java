/*
 * Converts one saved-card JSON object into a SavedCreditCardResponsePaymentMethod by copying its
 * text fields, parsing the expiry month and year as longs, reading two default flags as booleans
 * and passing the nested address to Address2JSON.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedCreditCardResponsePaymentMethodJSON {
  /** Builds a card from its JSON form; a null object yields an empty card. */
  public static SavedCreditCardResponsePaymentMethod fromJSON(JSONObject jsonObject)
      throws JSONException
  {
    SavedCreditCardResponsePaymentMethod card = new SavedCreditCardResponsePaymentMethod();
    if (jsonObject != null) {
      card.setCardHolderName(jsonObject.optString("cardholderName"));
      card.setCardType(jsonObject.optString("cardType"));
      card.setLastFour(jsonObject.optString("lastFour"));
      // An empty or absent month leaves the field unset; a value such as "07" parses to 7, while a
      // non-numeric one throws NumberFormatException.
      if (!"".equals(jsonObject.optString("expirationMonth")) && (jsonObject.optString("expirationMonth") != null)) {
        card.setExpirationMonth(Long.parseLong(jsonObject.optString("expirationMonth")));
      }
      // The year has the same check: an absent year is skipped; a non-numeric value still throws.
      if (!"".equals(jsonObject.optString("expirationYear"))) {
        card.setExpirationYear(Long.parseLong(jsonObject.optString("expirationYear")));
      }
      card.setSavedCardCode(jsonObject.optString("savedCardCode"));
      if (jsonObject.optString("isAutoRechargeDefault") != null) {
        // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" or an empty
        // value sets false.
        card.setAutoRechargeDefault(Boolean.parseBoolean(jsonObject.optString("isAutoRechargeDefault")));
      }
      if (jsonObject.optString("isPayByMobileDefault") != null) {
        card.setPayByMobileDefault(Boolean.parseBoolean(jsonObject.optString("isPayByMobileDefault")));
      }
      if (jsonObject.optString("address") != null) {
        // The address comes from optJSONObject, which yields null when the key is missing or its
        // value is not an object.
        card.setAddress2(Address2JSON.fromJSON(jsonObject.optJSONObject("address")));
      }
      if (jsonObject.optString("nickname") != null) {
        card.setNickName(jsonObject.optString("nickname"));
      }
    }
    return card;
  }
}
