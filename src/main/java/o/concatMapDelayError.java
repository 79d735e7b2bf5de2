package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class concatMapDelayError {

	public static BeaconRegionDao_Impl1 create(JSONObject jsonObject)
			throws JSONException {

		if (jsonObject == null) {
			return null;
		}

		BeaconRegionDao_Impl1 entry = new BeaconRegionDao_Impl1();
		entry.setHeaderInfo(never.values(jsonObject
				.optJSONObject("header")));
		JSONArray itemsJsonArray = jsonObject.optJSONArray("items");
		if (itemsJsonArray != null) {
			List<OrderDao_Impl15> items = new ArrayList<>();
			for (int i = 0; i < itemsJsonArray.length(); i++) {
				JSONObject itemJsonObj = itemsJsonArray.optJSONObject(i);
				items.add(cacheWithInitialCapacity.values(itemJsonObj));
			}
			entry.setItems(items);
		}
		entry.setTotals(doOnNext.create(jsonObject
				.optJSONObject("totals")));
		return entry;
	}

}
