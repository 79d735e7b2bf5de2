package o;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderItemMapper {
    /**
     * Returns null for null input; otherwise an OrderItem with only the keys found in the object
     * copied over.
     */
    public static OrderItem create(JSONObject orderItem) throws JSONException {
        if (orderItem == null) {
            return null;
        }
        OrderItem orderItemObj = new OrderItem();
        // Each setter runs only when the lookup is non-null, so absent keys keep the OrderItem's
        // defaults. Each present key is looked up twice.
        if (JsonUtils.getString(orderItem, "price") != null) {
            orderItemObj.setPrice(JsonUtils.getString(orderItem, "price"));
        }
        if (JsonUtils.getString(orderItem, "itemId ") != null) {
            orderItemObj.setItemId(JsonUtils.getString(orderItem, "itemId "));
        }
        if (JsonUtils.getString(orderItem, "name") != null) {
            orderItemObj.setName(JsonUtils.getString(orderItem, "name"));
        }
        if (JsonUtils.getString(orderItem, "type") != null) {
            orderItemObj.setType(JsonUtils.getString(orderItem, "type"));
        }
        // Flags and seat go through typed getters, while price and quantity stay strings.
        if (JsonUtils.getBoolean(orderItem, "isTaxable") != null) {
            orderItemObj.setIsTaxable(JsonUtils.getBoolean(orderItem, "isTaxable"));
        }
        if (JsonUtils.getBoolean(orderItem, "isVoided") != null) {
            orderItemObj.setIsVoided(JsonUtils.getBoolean(orderItem, "isVoided"));
        }
        if (JsonUtils.getString(orderItem, "quantity") != null) {
            orderItemObj.setQuantity(JsonUtils.getString(orderItem, "quantity"));
        }
        if (JsonUtils.getString(orderItem, "referenceLine") != null) {
            orderItemObj.setReferenceLine(JsonUtils.getString(orderItem, "referenceLine"));
        }
        if (JsonUtils.getInt(orderItem, "seat") != null) {
            orderItemObj.setSeat(JsonUtils.getInt(orderItem, "seat"));
        }
        return orderItemObj;
    }
}
