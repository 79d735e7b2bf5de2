package o;

import org.json.JSONException;
import org.json.JSONObject;

public class concatMapMaybeDelayError {

	public static accessgetMIGRATION_19_20cp invoke(JSONObject jsonObject)
			throws JSONException {
		if (jsonObject == null)
			return null;
		accessgetMIGRATION_19_20cp perk = new accessgetMIGRATION_19_20cp();
		perk.setCode(blockingSubscribe.read(jsonObject, "code"));
		perk.setLabel(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(jsonObject, "label"));
		return perk;
	}

	public static JSONObject create(accessgetMIGRATION_19_20cp perk)
			throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if(perk.getCode()==null){
			throw new JSONException("Perk.code may not be null");
		}
		jsonObject.putOpt("code", perk.getCode());
		jsonObject.putOpt("label", perk.getLabel());

		return jsonObject;
	}
}
