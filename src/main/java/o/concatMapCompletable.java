package o;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class concatMapCompletable {

	public static siteDaocore_defaultRelease create(JSONObject jsonObject)
			throws JSONException {
		if (jsonObject == null)
			return null;
		siteDaocore_defaultRelease restStore = new siteDaocore_defaultRelease();
		restStore.setName(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(jsonObject,
				"name"));
		restStore.setCode(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(jsonObject,
				"code"));
		restStore.setAddress(fromCallable.create(jsonObject
				.optJSONObject("address")));
		restStore.setHoursOfOperation(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(
				jsonObject, "hoursOfOperation"));
		restStore.setLatitude(blockingSubscribe.invokeSuspend(jsonObject, "latitude"));
		restStore.setLongitude(blockingSubscribe.invokeSuspend(jsonObject, "longitude"));
		restStore.setDistance(blockingSubscribe.invokeSuspend(jsonObject, "distance"));
		if (blockingSubscribe.invoke(jsonObject, "isPayByMobileActive") != null) {
			restStore.setIsPayByMobileActive(blockingSubscribe.invoke(jsonObject,
					"isPayByMobileActive"));
		}
		try {
			getMIGRATION_12_13annotations storeMetaData = new Gson()
					.fromJson(jsonObject + "", getMIGRATION_12_13annotations.class);
			restStore.setStoreMetaData(storeMetaData);
		} catch (Exception e) {
		}
		restStore.setExternalStoreNumber(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(
				jsonObject, "externalStoreNumber"));
		return restStore;
	}

}
