/*
 * Builds lists of orders from JSON, either from an object's "orders" array or from raw array text.
 * OrderParser.parse handles each element.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListParser {
    /**
     * Creates a list of orders using json object.
     *
     * @param object raw jsonObject to be parsed
     * @return list of parsed orders
     */
    public static List<Order> fromJsonObject(JSONObject object) {
        JSONArray array = object.optJSONArray("orders");
        List<Order> entities = new ArrayList<>();
        // A missing or non-array "orders" value yields an empty list.
        for (int index = 0; array != null && index < array.length(); index++) {
            // optJSONObject gives null for elements that are not objects, and that null is passed
            // on to OrderParser.parse.
            entities.add(OrderParser.parse(array.optJSONObject(index)));
        }
        return entities;
    }

    public static List<Order> fromJsonString(String content) {
        List<Order> entities = new ArrayList<>();
        try {
            // Text that does not parse as a JSON array throws here and ends with an empty list.
            JSONArray array = new JSONArray(content);
            array.length();
            for (int index = 0; index < array.length(); index++) {
                entities.add(OrderParser.parse(array.optJSONObject(index)));
            }
        } catch (JSONException e) {
        }
        return entities;
    }
}
