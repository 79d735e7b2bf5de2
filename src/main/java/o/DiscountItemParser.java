/*
 * Wraps a JSON object in a new Discount whose item is built by OrderItemMapper.create, and returns
 * null for a null object.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscountItemParser {
    public static Discount parse(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        Discount finder_discount = new Discount();
        finder_discount.setDiscountItem(OrderItemMapper.create(json));
        return finder_discount;
    }
}
