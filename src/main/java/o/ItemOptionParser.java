/*
 * Builds an ItemOption from a JSON object using only opt* lookups, so missing keys fall back to
 * org.json defaults (empty string, 0, NaN) instead of throwing.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemOptionParser {
    public static ItemOption parse(JSONObject json) {
        ItemOption option = new ItemOption();
        // The item id is either a nested object with a "$id" field or given directly; a nested
        // object without a non-empty "$id" falls back to reading "item" as a string.
        JSONObject optJSONObject = json.optJSONObject("item");
        if (optJSONObject != null) {
            String optString = optJSONObject.optString("$id");
            if (!TextUtils.isEmpty(optString)) {
                option.setItemId(optString);
            } else {
                option.setItemId(json.optString("item"));
            }
        } else {
            option.setItemId(json.optString("item"));
        }
        option.setOptQuantity(json.optInt("opt_qty"));
        option.setOptCredit(json.optDouble("opt_credit"));
        option.setAllOptCredit(json.optDouble("all_opt_credit"));
        option.setUpCharge(json.optDouble("upcharge"));
        JSONArray optJSONArray = json.optJSONArray("sizes");
        // The size list is set only when the array is present and non-empty; otherwise the option
        // keeps its default size value.
        if (optJSONArray != null && optJSONArray.length() > 0) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                try {
                    arrayList.add(optJSONArray.getString(i));
                } catch (JSONException unused) {
                    // entries that cannot be read as strings are skipped
                }
            }
            option.setSize(arrayList);
        }
        return option;
    }
}
