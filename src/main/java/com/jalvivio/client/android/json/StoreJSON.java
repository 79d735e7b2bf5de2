package com.jalvivio.client.android.json;

import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;

import o.StoreMetadataResponse;

import app.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreJSON {

	public static Store fromJSON(JSONObject jsonObject)
			throws JSONException {
		if (jsonObject == null)
			return null;
		Store restStore = new Store();
		restStore.setName(JSONUtil.optString(jsonObject,
				"name"));
		restStore.setCode(JSONUtil.optString(jsonObject,
				"code"));
		restStore.setAddress(AddressJSON.fromJSON(jsonObject
				.optJSONObject("address")));
		restStore.setHoursOfOperation(JSONUtil.optString(
				jsonObject, "hoursOfOperation"));
		restStore.setLatitude(JsonUtils.getDouble(jsonObject, "latitude"));
		restStore.setLongitude(JsonUtils.getDouble(jsonObject, "longitude"));
		restStore.setDistance(JsonUtils.getDouble(jsonObject, "distance"));
		if (JSONUtil.optBoolean(jsonObject, "isPayByMobileActive") != null) {
			restStore.setIsPayByMobileActive(JSONUtil.optBoolean(jsonObject,
					"isPayByMobileActive"));
		}
		try {
			StoreMetadataResponse storeMetaData = new Gson()
					.fromJson(jsonObject + "", StoreMetadataResponse.class);
			restStore.setStoreMetaData(storeMetaData);
		} catch (Exception e) {
		}
		restStore.setExternalStoreNumber(JSONUtil.optString(
				jsonObject, "externalStoreNumber"));
		return restStore;
	}

}
