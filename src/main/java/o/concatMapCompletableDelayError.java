package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class concatMapCompletableDelayError {

	public static AppDatabase create(JSONObject jsonObject) throws JSONException {
		AppDatabase autoRecharge = new AppDatabase();
		autoRecharge.setAutoRechargeEnabled(jsonObject.optBoolean("autoRechargeEnabled"));
		autoRecharge.setAutoRechargeThreshold(blockingSubscribe.values(jsonObject,
				"autoRechargeThreshold"));
		autoRecharge.setRechargeMinAmount(blockingSubscribe.values(jsonObject, "rechargeMinAmount"));
		autoRecharge.setRechargeMaxAmount(blockingSubscribe.values(jsonObject, "rechargeMaxAmount"));
		JSONArray cardTypesJA = jsonObject.optJSONArray("cardTypes");
		if (cardTypesJA != null) {
			ArrayList<BeaconRegionDao_Impl2> cardTypes = new ArrayList<>();
			for (int i = 0; i < cardTypesJA.length(); i++) {
				BeaconRegionDao_Impl2 cardType = sequenceEqual.valueOf(cardTypesJA
						.getJSONObject(i));
				cardTypes.add(cardType);
			}
			autoRecharge.setCardTypes(cardTypes);
		}
		
		JSONArray ccProcessorTypesJA = jsonObject.optJSONArray("ccProcessorTypes");
		
		if(ccProcessorTypesJA != null){
			for (int i = 0; i < ccProcessorTypesJA.length(); i++) {
			   String processType = ccProcessorTypesJA.getString(i);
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
