/*
 * Turns one JSON object of category settings into a CategoryStateResponse. Category groups come
 * from the "cs_cats" object, and scalar settings come from top-level keys. Any exception stops the
 * filling and returns the response as far as it was built.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryStateParser {


    /**
     * Creates a CategoryStateResponse object from raw JSON
     *
     * @param object raw json object
     * @return CategoryStateResponse object
     */
    public static CategoryStateResponse parse(JSONObject object) {
        CategoryStateResponse categoryResponse = new CategoryStateResponse();
        List<List<String>> categories;
        try {
            JSONObject json = object.optJSONObject("cs_cats");
            // The category list is set only when "cs_cats" exists and has at least one key.
            if (json != null && json.length() > 0) {
                categories = new ArrayList<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    List<String> categoryArray = new ArrayList<>();
                    // Keys whose value is not a JSON array keep a list holding nothing, so the
                    // size check below drops them.
                    if (json.get(key) instanceof JSONArray) {
                        JSONArray innerArray = json.optJSONArray(key);
                        if (innerArray != null && innerArray.length() > 0) {
                            // The key goes first, so an array item equal to the key counts as a
                            // duplicate and is skipped. For "a": ["x","a","x"] the group is
                            // ["a","x"].
                            categoryArray.add(key);
                            for (int i = 0; i < innerArray.length(); i++) {
                                if (!categoryArray.contains(innerArray.optString(i))) {
                                    categoryArray.add(innerArray.optString(i));
                                }
                            }
                        }
                    }
                    // A group needs the key plus at least one distinct item. "b": [] gives
                    // ["b"]-less empty list and "c": ["c"] gives only ["c"], so both are dropped.
                    if (categoryArray.size() > 1) {
                        categories.add(categoryArray);
                    }
                }
                categoryResponse.setCategoryList(categories);
            }
            // A missing key falls back to the org.json default: false, 0 or the empty string.
            categoryResponse.setPriceBasedEnabled(object.optBoolean("cs_auto"));
            categoryResponse.setMinimumPrice(object.optInt("cs_min"));
            categoryResponse.setFrequencyCount(object.optInt("cs_freq"));
            categoryResponse.setMaximumLimit(object.optInt("cs_max_show"));
            categoryResponse.setRequestId(object.optString("api_request_id"));
            categoryResponse.setFrequencyCurrentCount(object.optInt("frequency_current_click"));
            categoryResponse.setCurrentDisplayCount(object.optInt("display_current_count"));
        } catch (Exception ignore) {
        }
        return categoryResponse;
    }

}
