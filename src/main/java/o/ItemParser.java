/*
 * Builds an OrderItem from a JSON object. Scalar fields are copied straight across, and each entry
 * of the categories and discounts arrays is handed to CategoryParser or DiscountItemParser. A null
 * object returns null, and a missing key never throws: the opt lookups supply defaults instead.
 */
package o;

import app.JsonUtils;
import com.jalvivio.client.android.json.JSONUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemParser {

    public static OrderItem create(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        OrderItem item = new OrderItem();
        item.setItemId(JSONUtil.optString(jSONObject, "itemId"));
        item.setName(JSONUtil.optString(jSONObject, "name"));
        // optInt yields 0 when seat is missing or not numeric.
        item.setSeat(jSONObject.optInt("seat"));
        // referenceLine is set only when present, so an absent key leaves the item's reference
        // line untouched.
        if (JSONUtil.optString(jSONObject, "referenceLine") != null) {
            item.setReferenceLine(JSONUtil.optString(jSONObject, "referenceLine"));
        }
        item.setQuantity(JSONUtil.optString(jSONObject, "quantity"));
        JSONArray categories = jSONObject.optJSONArray("categories");
        // The list is set only when the array exists, and an empty array still gives an empty
        // list. optJSONObject returns null for a non-object entry, and that null is passed to
        // CategoryParser as is.
        if (categories != null) {
            ArrayList categoryList = new ArrayList();
            for (int i = 0; i < categories.length(); i++) {
                categoryList.add(CategoryParser.create(categories.optJSONObject(i)));
            }
            item.setCategories(categoryList);
        }
        item.setIsVoided(JsonUtils.getBoolean(jSONObject, "isVoided"));
        item.setIsTaxable(JsonUtils.getBoolean(jSONObject, "isTaxable"));
        item.setPrice(JSONUtil.optString(jSONObject, "price"));
        // Same presence check as referenceLine: a missing fullPrice leaves the item's full price
        // untouched.
        if (JSONUtil.optString(jSONObject, "fullPrice") != null) {
            item.setFullPrice(JSONUtil.optString(jSONObject, "fullPrice"));
        }
        JSONArray discounts = jSONObject.optJSONArray("discounts");
        // Follows the same rules as categories: no array means setDiscount is never called, and a
        // non-object entry reaches DiscountItemParser as null.
        if (discounts != null) {
            ArrayList discountList = new ArrayList();
            for (int i2 = 0; i2 < discounts.length(); i2++) {
                discountList.add(DiscountItemParser.parse(discounts.optJSONObject(i2)));
            }
            item.setDiscount(discountList);
        }
        return item;
    }
}
