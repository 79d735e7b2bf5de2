/*
 * Converts a Perk to and from a JSON object holding "code" and "label". A null input to fromJSON
 * yields null.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Perk;

import org.json.JSONException;
import org.json.JSONObject;

public class PerkJSON {

	public static Perk fromJSON(JSONObject jsonObject)
			throws JSONException {
		if (jsonObject == null)
			return null;
		Perk perk = new Perk();
		perk.setCode(JSONUtil.optLong(jsonObject, "code"));
		perk.setLabel(JSONUtil.optString(jsonObject, "label"));
		return perk;
	}

	public static JSONObject toJSON(Perk perk)
			throws JSONException {
		JSONObject jsonObject = new JSONObject();
		// A Perk without a code cannot be written; toJSON throws instead of producing an object
		// without a "code" key.
		if(perk.getCode()==null){
			throw new JSONException("Perk.code may not be null");
		}
		jsonObject.putOpt("code", perk.getCode());
		// putOpt skips a null label, so the key is left out rather than stored as null.
		jsonObject.putOpt("label", perk.getLabel());

		return jsonObject;
	}
}
