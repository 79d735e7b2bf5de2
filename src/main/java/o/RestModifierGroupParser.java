/*
 * Builds an OrderDao_Impl9 from a JSON object: "code" becomes the item id and "name" becomes the
 * name, both read through blockingSubscribe's helper. A null input yields null.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class RestModifierGroupParser {

	public static OrderDao_Impl9 values(JSONObject jsonObject)
			throws JSONException {
		if (jsonObject == null)
			return null;
		OrderDao_Impl9 restModifierGroup = new OrderDao_Impl9();
		restModifierGroup.setItemId(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(
				jsonObject, "code"));
		restModifierGroup.setName(blockingSubscribe.MediaBrowserCompatCustomActionResultReceiver(
				jsonObject, "name"));
		restModifierGroup.getName();
		restModifierGroup.getItemId();
		return restModifierGroup;

	}
}
