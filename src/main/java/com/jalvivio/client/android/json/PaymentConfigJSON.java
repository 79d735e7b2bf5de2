/*
 * Reads auto-recharge settings, amount limits, card types and a processor flag from JSON into a
 * PaymentConfig. Card types go through CardTypeEntryJSON, and the amounts are read through
 * JsonUtils.getBigDecimal.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.CardTypeEntry;
import com.jalvivio.client.android.api.PaymentConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import app.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentConfigJSON {

	public static PaymentConfig fromJSON(JSONObject jsonObject) throws JSONException {
		PaymentConfig autoRecharge = new PaymentConfig();
		// optBoolean yields false when the key is missing.
		autoRecharge.setAutoRechargeEnabled(jsonObject.optBoolean("autoRechargeEnabled"));
		autoRecharge.setAutoRechargeThreshold(JsonUtils.getBigDecimal(jsonObject,
				"autoRechargeThreshold"));
		autoRecharge.setRechargeMinAmount(JsonUtils.getBigDecimal(jsonObject, "rechargeMinAmount"));
		autoRecharge.setRechargeMaxAmount(JsonUtils.getBigDecimal(jsonObject, "rechargeMaxAmount"));
		JSONArray cardTypesJA = jsonObject.optJSONArray("cardTypes");
		if (cardTypesJA != null) {
			ArrayList<CardTypeEntry> cardTypes = new ArrayList<>();
			for (int i = 0; i < cardTypesJA.length(); i++) {
				// getJSONObject throws JSONException for an element that is not an object, which
				// fails the whole parse.
				CardTypeEntry cardType = CardTypeEntryJSON.fromJSON(cardTypesJA
						.getJSONObject(i));
				cardTypes.add(cardType);
			}
			autoRecharge.setCardTypes(cardTypes);
		}
		
		// The flag is set only if this array is present and non-empty; otherwise
		// setSpreedlyProcessorType is never called.
		JSONArray ccProcessorTypesJA = jsonObject.optJSONArray("ccProcessorTypes");
		
		if(ccProcessorTypesJA != null){
			for (int i = 0; i < ccProcessorTypesJA.length(); i++) {
			   String processType = ccProcessorTypesJA.getString(i);
			   // The match is by substring, so an element must contain the quoted sequence itself.
			   // A plain "SPREEDLY" element does not match. Each non-match sets false, and the
			   // first match sets true and stops the scan, so for ["x", match] the result is true.
			   if(processType.contains("autoRecharge\",\"SPREEDLY")){
				   autoRecharge.setSpreedlyProcessorType(true);
				   break;
			   }else{
				   autoRecharge.setSpreedlyProcessorType(false);
			   }
			}
		}

		return autoRecharge;
	}
}
