/*
 * Builds a Check from a JSON object. The "header" and "totals" sub-objects go to their own
 * parsers, and each element of the "items" array becomes an OrderItem through ItemParser. A null
 * input yields null rather than an empty Check.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Check;
import o.ItemParser;
import o.OrderItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckJSON {

	public static Check fromJSON(JSONObject jsonObject)
			throws JSONException {

		if (jsonObject == null) {
			return null;
		}

		Check entry = new Check();
		entry.setHeaderInfo(HeaderInfoJSON.fromJSON(jsonObject
				.optJSONObject("header")));
		// When "items" is missing or is not an array, setItems is never called and the Check keeps
		// its constructor default. An empty array still sets an empty list.
		JSONArray itemsJsonArray = jsonObject.optJSONArray("items");
		if (itemsJsonArray != null) {
			List<OrderItem> items = new ArrayList<>();
			for (int i = 0; i < itemsJsonArray.length(); i++) {
				// optJSONObject gives null for an element that is not an object, and that null
				// goes straight to ItemParser.create.
				JSONObject itemJsonObj = itemsJsonArray.optJSONObject(i);
				items.add(ItemParser.create(itemJsonObj));
			}
			entry.setItems(items);
		}
		entry.setTotals(TotalAmountJSON.fromJSON(jsonObject
				.optJSONObject("totals")));
		return entry;
	}

}
