/*
 * Copies the known order fields from JSON into a new order-details object through the
 * field-reading helpers. It returns null when no JSON object is given. Any JSONException from
 * those helpers propagates to the caller.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderJsonParser {
    public static OrderDetails parse(JSONObject json) throws JSONException {
        OrderDetails result = null;
        // A null input yields a null order, not an empty one, so callers must handle null.
        if (json == null) {
            return result;
        }

        OrderDetails order = new OrderDetails();

        order.setCashier(JsonFields.readString(json, "cashier"));
        order.setCloseTime(JsonFields.readString(json, "closeTime"));
        order.setIsReturn(JsonFields.readBoolean(json, "isReturn"));
        order.setNumber(JsonFields.readString(json, "number"));
        order.setOpenTime(JsonFields.readString(json, "openTime"));
        order.setTableNumber(JsonFields.readString(json, "tableNumber"));
        order.setUniqueIdentifier(JsonFields.readString(json, "uniqueIdentifier"));
        // Only revenueCenterNumber and seatCount are read as integers, and isReturn as a boolean.
        // All other fields are kept as strings.
        order.setRevenueCenterNumber(JsonFields.readInt(json, "revenueCenterNumber"));
        order.setSeatCount(JsonFields.readInt(json, "seatCount"));
        return order;
    }
}
