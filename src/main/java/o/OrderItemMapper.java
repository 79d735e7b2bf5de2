/*
 * Builds an OrderItem from a JSON object by copying nine keys, one at a time, into the matching
 * setters.
 */
package o;

import app.JsonUtils;
import com.jalvivio.client.android.json.JSONUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderItemMapper {
    /**
     * Returns null for a null object; otherwise each key is looked up twice, once to test and once
     * to set, and a setter runs only when that lookup gives non-null, so keys missing from the
     * JSON leave the item's own defaults in place.
     */
    public static OrderItem create(JSONObject orderItem) throws JSONException {
        if (orderItem == null) {
            return null;
        }
        OrderItem orderItemObj = new OrderItem();
        if (JSONUtil.optString(orderItem, "price") != null) {
            orderItemObj.setPrice(JSONUtil.optString(orderItem, "price"));
        }
        if (JSONUtil.optString(orderItem, "itemId") != null) {
            orderItemObj.setItemId(JSONUtil.optString(orderItem, "itemId"));
        }
        if (JSONUtil.optString(orderItem, "name") != null) {
            orderItemObj.setName(JSONUtil.optString(orderItem, "name"));
        }
        if (JSONUtil.optString(orderItem, "type") != null) {
            orderItemObj.setType(JSONUtil.optString(orderItem, "type"));
        }
        // The two flags go through JsonUtils.getBoolean and seat through JsonUtils.getInteger,
        // while the other six keys, including price and quantity, are read as strings.
        if (JsonUtils.getBoolean(orderItem, "isTaxable") != null) {
            orderItemObj.setIsTaxable(JsonUtils.getBoolean(orderItem, "isTaxable"));
        }
        if (JsonUtils.getBoolean(orderItem, "isVoided") != null) {
            orderItemObj.setIsVoided(JsonUtils.getBoolean(orderItem, "isVoided"));
        }
        if (JSONUtil.optString(orderItem, "quantity") != null) {
            orderItemObj.setQuantity(JSONUtil.optString(orderItem, "quantity"));
        }
        if (JSONUtil.optString(orderItem, "referenceLine") != null) {
            orderItemObj.setReferenceLine(JSONUtil.optString(orderItem, "referenceLine"));
        }
        if (JsonUtils.getInteger(orderItem, "seat") != null) {
            orderItemObj.setSeat(JsonUtils.getInteger(orderItem, "seat"));
        }
        return orderItemObj;
    }
}
